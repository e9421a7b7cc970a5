package app.core;

/**
 * How the authenticated call dialog (AuthenticatedCallFragment) ended: the call's outcome, or the
 * reason it failed. AuthenticatedCallHelper hands either text to the screen that opened the dialog
 * and closes the dialog.
 */
public abstract class AuthenticatedCallResult {

    private AuthenticatedCallResult() {
    }

    public static final class Success extends AuthenticatedCallResult {
        public final String value;

        public Success(String value) {
            this.value = value;
        }
    }

    public static final class Failure extends AuthenticatedCallResult {
        public final String error;

        public Failure(String error) {
            this.error = error;
        }
    }
}
