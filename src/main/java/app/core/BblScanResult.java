package app.core;

/**
 * What the balance before login dialog (bbl__dialog_fragment, ScanDialogBinding) shows: nothing yet (idle,
 * the info panel), the balance being fetched after the fingerprint scan (loading), or the error that
 * stopped it (failure). ClickEvent is what the dialog's retry button sends back to the interactor.
 * Not the Talratia ScanResult of the same first-commit name.
 */
public abstract class BblScanResult {

    BblScanResult() {
    }

    /** No scan started yet: the dialog shows its info panel. */
    public static final class IdleResult extends BblScanResult {
        public static final IdleResult INSTANCE = new IdleResult();

        private IdleResult() {
        }
    }

    /** The scan succeeded and the balance is being fetched: the dialog shows its progress bar. */
    public static final class LoadingResult extends BblScanResult {
        public static final LoadingResult INSTANCE = new LoadingResult();

        private LoadingResult() {
        }
    }

    /** The scan or the fetch failed; error is a ScanError or an ApiFailure. */
    public static final class FailureResult extends BblScanResult {
        public final Throwable error;

        public FailureResult(Throwable error) {
            this.error = error;
        }
    }

    /** The user tapped the dialog's action button (try again). */
    public static final class ClickEvent extends BblScanResult {
        public static final ClickEvent INSTANCE = new ClickEvent();

        private ClickEvent() {
        }
    }
}
