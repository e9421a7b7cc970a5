package app.core;

/**
 * The state of the "PSD2 consent missing" dialog of the Minna subscription: shown (Idle), busy
 * (Loading), left by the close button (Dismissed) or the cancel action (Cancelled), handed on to the
 * subscription connect flow (Continue) or failed (Error). The dialog fragment reacts to Continue,
 * Cancelled and Error; the action footer shows its progress bar only while Loading.
 */
public abstract class Psd2ConsentMissingState {
    private Psd2ConsentMissingState() {
    }

    public static final class Idle extends Psd2ConsentMissingState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Loading extends Psd2ConsentMissingState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Dismissed extends Psd2ConsentMissingState {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
        }
    }

    public static final class Cancelled extends Psd2ConsentMissingState {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }
    }

    public static final class Continue extends Psd2ConsentMissingState {
        public final Link.MinnaSubscriptionConnect link;

        public Continue(Link.MinnaSubscriptionConnect link) {
            this.link = link;
        }
    }

    public static final class Error extends Psd2ConsentMissingState {
        public final MinnaException exception;

        public Error(MinnaException exception) {
            this.exception = exception;
        }
    }
}
