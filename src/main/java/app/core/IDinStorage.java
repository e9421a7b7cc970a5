package app.core;

/**
 * Storage of the iDIN flow (built by IDinModule.provideStorage).
 */
public final class IDinStorage {
}
