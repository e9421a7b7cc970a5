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
}
