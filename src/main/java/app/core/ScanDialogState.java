package app.core;

/**
 * State of the biometrics scan dialog (module.biometrics.internal.dialogs.scan.ScanDialogState),
 * posted on Biometrics.scanState and drawn onto ScanView by ScanDialogPresenter.
 */
public abstract class ScanDialogState {

    ScanDialogState() {
    }

    /**
     * A state that stays on screen for a minimum time (TimedStateKt.delayForMinimum);
     * startTime is SystemClock.elapsedRealtime() when the state began.
     */
    public abstract static class TimedState extends ScanDialogState {
        public final long startTime;

        TimedState(long startTime) {
            this.startTime = startTime;
        }

        public final long getStartTime() {
            return this.startTime;
        }
    }

    /** The scanner waits for a finger; the mode decides the title and whether a fallback shows. */
    public static final class Scanning extends ScanDialogState {
        public final AuthEvent biometricsMode;

        public Scanning(AuthEvent biometricsMode) {
            this.biometricsMode = biometricsMode;
        }
    }

    /** Biometrics cannot be used now; the mode picks the message. */
    public static final class Blocked extends ScanDialogState {
        public final BlockedMode blockedMode;

        public Blocked(BlockedMode blockedMode) {
            this.blockedMode = blockedMode;
        }
    }

    /** The scan was accepted and the login runs. */
    public static final class Loading extends TimedState {
        public Loading(long startTime) {
            super(startTime);
        }
    }

    /** The login after the scan succeeded. */
    public static final class Success extends TimedState {
        public Success(long startTime) {
            super(startTime);
        }
    }

    /** The finger was not recognised. */
    public static final class Failed extends ScanDialogState {
        public static final Failed INSTANCE = new Failed();

        private Failed() {
        }
    }

    /** The scanner reported an error. */
    public static final class Error extends ScanDialogState {
        public static final Error INSTANCE = new Error();

        private Error() {
        }
    }

    /** The scan was cancelled. */
    public static final class Cancelled extends ScanDialogState {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }
    }

    /** The scanner's own hint (e.g. "finger moved too fast"). */
    public static final class Help extends ScanDialogState {
        public final CharSequence helpText;

        public Help(CharSequence helpText) {
            this.helpText = helpText;
        }
    }
}
