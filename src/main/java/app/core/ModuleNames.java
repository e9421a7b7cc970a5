package app.core;

/**
 * Switch for the optional modules: the application clears it at the start of onCreate, before
 * any module is set up.
 */
public final class ModuleNames {
    public static volatile boolean enabled;

    private ModuleNames() {
    }
}
