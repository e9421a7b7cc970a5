package app.core;

import android.os.AsyncTask;

/**
 * Runs the Orange Club deactivation off the main thread for the subscription screen
 * (OrangeClubPresenter) and reports how it ended.
 */
public final class InvoiceFetcher {

    public interface Callback {
        /**
         * @param exception null when the deactivation succeeded
         */
        void onError(ApiException exception);
    }

    public static final class FetchTask extends AsyncTask<Void, Void, ApiException> {

        private final DeactivationService service;

        private final Callback callback;

        public FetchTask(DeactivationService service, Callback callback) {
            this.service = service;
            this.callback = callback;
        }

        @Override
        protected ApiException doInBackground(Void... voids) {
            try {
                this.service.deactivateOrangeClubUsage();
                return null;
            } catch (ApiException e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(ApiException exception) {
            this.callback.onError(exception);
        }
    }
}
