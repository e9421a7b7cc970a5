package app.core;

/** What the third-party granting screen shows; held in SelectorState.state. */
public abstract class ConsentState {
    ConsentState() {
    }

    /** A request is running; linking is true while the accounts are being linked after consent. */
    public static final class Loading extends ConsentState {
        public final boolean linking;

        public Loading(boolean linking) {
            this.linking = linking;
        }
    }

    /** The grant info is loaded and the user can choose accounts. */
    public static final class ConsentLoaded extends ConsentState {
        public final Info info;

        public ConsentLoaded(Info info) {
            this.info = info;
        }
    }

    /**
     * The selected accounts are in a consent basket (consentId) that the user still has to approve; the
     * status screen (tpg__error_screen) offers to open it.
     */
    public static final class SelectedState extends ConsentState {
        public final String consentId;

        public SelectedState(String consentId) {
            this.consentId = consentId;
        }
    }

    /**
     * Starting the consent for the selected accounts failed; the status screen shows the error and its
     * action returns to the account selection (info).
     */
    public static final class ConsentFailed extends ConsentState {
        public final Info info;
        public final Throwable cause;

        public ConsentFailed(Info info, Throwable cause) {
            this.info = info;
            this.cause = cause;
        }
    }
}
