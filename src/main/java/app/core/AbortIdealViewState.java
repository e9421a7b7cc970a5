package app.core;

/**
 * What the abort-iDEAL screen (AbortIdealOrderActivity) shows: the progress dialog while the
 * transaction is cancelled, the redirect to the merchant's return URL once it is, or the error
 * when cancelling failed.
 */
public abstract class AbortIdealViewState {
    private AbortIdealViewState() {
    }

    public static final class ShowDialogState extends AbortIdealViewState {
        public static final ShowDialogState INSTANCE = new ShowDialogState();

        private ShowDialogState() {
        }
    }

    public static final class RedirectState extends AbortIdealViewState {
        public final String url;

        public RedirectState(String url) {
            this.url = url;
        }
    }

    public static final class ErrorState extends AbortIdealViewState {
        public final CodedException error;

        public ErrorState(CodedException error) {
            this.error = error;
        }
    }
}
