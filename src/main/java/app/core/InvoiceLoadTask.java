/*
 * Fetches email entries from the settings service on a background thread and hands the result to a
 * callback on the main thread. An ApiException does not escape the task: it is wrapped in an empty
 * response whose exception field is set.
 */
package app.core;

import android.os.AsyncTask;

public final class InvoiceLoadTask extends AsyncTask<Void, Void, ApiResponse2> {

    private final Callback callback;

    private final SettingsService service;

    public InvoiceLoadTask(SettingsService service, Callback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    protected ApiResponse2 doInBackground(Void... params) {
        return fetch();
    }

    @Override
    protected void onPostExecute(ApiResponse2 response) {
        super.onPostExecute(response);
        // Runs on the main thread after doInBackground returns, so the callback may touch views.
        callback.onResponse(response);
    }

    private ApiResponse2 fetch() {
        try {
            return service.getEmail();
        } catch (ApiException exception) {
            ApiResponse2 response = new ApiResponse2();
            response.exception = exception;
            return response;
        }
    }

    public interface Callback {
        void onResponse(ApiResponse2 response);
    }

}
