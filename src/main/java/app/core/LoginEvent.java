package app.core;

/**
 * What happens on the login screen (orig. com.brarerix.mobile.module.loginnl.view.LoginEvent), sent
 * by the login fragments as Consumable events (AbstractLoginFragment.getLoginEvent) to the host
 * (LoginEventObserver) and to the biometrics login (BiometricsLoginHandler).
 */
public abstract class LoginEvent {

    private LoginEvent() {
    }

    /** The user entered the credentials and asks to log in with them. */
    public static final class LoginRequested extends LoginEvent {
        public final String username;
        public final String password;

        public LoginRequested(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    /** The login screen is shown again (e.g. back in the foreground). */
    public static final class LoginResumed extends LoginEvent {
        public static final LoginResumed INSTANCE = new LoginResumed();

        private LoginResumed() {
        }
    }

    /** The user left the login without logging in. */
    public static final class LoginCancelled extends LoginEvent {
        public static final LoginCancelled INSTANCE = new LoginCancelled();

        private LoginCancelled() {
        }
    }

    /** The login failed with this error. */
    public static final class Failed extends LoginEvent {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }
    }

    /** The user navigated back from the login screen's own steps. */
    public static final class Navigation extends LoginEvent {
        public static final Navigation INSTANCE = new Navigation();

        private Navigation() {
        }
    }
}
