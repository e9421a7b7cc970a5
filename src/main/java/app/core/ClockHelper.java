package app.core;

/** Gives the wallet client access to the HCE wallet's configuration; nothing reads it yet. */
public final class ClockHelper {
}
