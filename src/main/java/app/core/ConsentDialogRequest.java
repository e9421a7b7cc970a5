package app.core;

/** A dialog the third-party granting screen should show; kept in SelectorState.dialogRequests. */
public abstract class ConsentDialogRequest {
    private ConsentDialogRequest() {
    }

    /** "Do you want to stop?"; selectingAccounts tells whether the user is still choosing accounts. */
    public static final class DialogOptions extends ConsentDialogRequest {
        public final boolean selectingAccounts;

        public DialogOptions(boolean selectingAccounts) {
            this.selectingAccounts = selectingAccounts;
        }
    }

    /** A request failed; the positive button closes the flow. */
    public static final class ErrorDialog extends ConsentDialogRequest {
        public static final ErrorDialog INSTANCE = new ErrorDialog();

        private ErrorDialog() {
        }
    }

    /** The dialog was closed; observers ignore it. */
    public static final class Dismissed extends ConsentDialogRequest {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
        }
    }
}
