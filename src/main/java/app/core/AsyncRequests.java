/*
 * Runs a backend POST on an AsyncTask background thread and reports the outcome to a listener once
 * the task completes. The task wraps the value in an HttpPostRequest and keeps any ApiException
 * thrown by perform(). After doInBackground finishes, onPostExecute passes that stored error to
 * the listener, or null if there was none.
 */
package app.core;

import android.os.AsyncTask;

public final class AsyncRequests {

    public interface RequestListener {
        // Called after the request; the error is null when it succeeded.
        void onRequestFinished(ApiException error);
    }

    public static final class RequestTask extends AsyncTask<Void, Void, Void> {
        /**
         * Written on the background thread by execute() and read later in onPostExecute; stays
         * null when perform() returns normally.
         */
        private ApiException error;
        private final RequestOperation request;
        private final RequestListener listener;

        private RequestTask(BackendCommunication backendCommunication, String value, RequestListener callback) {
            this.request = new HttpPostRequest(backendCommunication, value);
            this.listener = callback;
        }

        /**
         * The trailing byte is ignored; it only selects this public overload, which forwards to
         * the private constructor.
         */
        public RequestTask(BackendCommunication backendCommunication, String value, RequestListener requestListener, byte b) {
            this(backendCommunication, value, requestListener);
        }

        private Void execute() {
            try {
                this.request.perform();
            } catch (ApiException e) {
                this.error = e;
            }
            return null;
        }

        @Override
        protected final Void doInBackground(Void... voids) {
            return execute();
        }

        @Override
        protected final void onPostExecute(Void result) {
            super.onPostExecute(result);
            RequestListener requestListener = this.listener;
            // A null listener is allowed, and the outcome is then dropped without notice.
            if (requestListener != null) {
                requestListener.onRequestFinished(this.error);
            }
        }
    }
}
