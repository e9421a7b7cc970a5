package app.core;

/** Sets the TPA login module up with the given configuration (run by LoginInitializer.initialize). */
public final class LoginInitializationAction implements Runnable {
    private final LoginConfiguration configuration;

    public LoginInitializationAction(LoginConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void run() {
        LoginInitializer.configuration = configuration;
    }
}
