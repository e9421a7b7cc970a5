package app.core;

/** Handed to the login step handler with each login; its callers use no member of it yet. */
public interface AcceptanceHandler {
}
