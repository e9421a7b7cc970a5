package app.core;

/** Thrown by MobilePaymentsModule.getInstance() before MobilePaymentsModule.initialize() ran. */
public final class ModuleNotInitializedException extends RuntimeException {

    public ModuleNotInitializedException(String message) {
        super(message);
    }
}
