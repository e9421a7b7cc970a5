package app.core;

/**
 * Holds the TPA login module's configuration. initialize runs the given setup action, which
 * stores the configuration; a later call replaces it (each login screen sets it up on creation).
 */
public final class LoginInitializer {
    static volatile LoginConfiguration configuration;

    private LoginInitializer() {
    }

    public static void initialize(Runnable setup) {
        setup.run();
    }

}
