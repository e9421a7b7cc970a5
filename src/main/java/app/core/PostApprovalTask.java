/*
 * Posts one approval state through the component's preview store on a background thread and
 * reports the outcome on completion. The listener gets null on success or the caught exception on
 * failure.
 */
package app.core;

import android.os.AsyncTask;

public final class PostApprovalTask extends AsyncTask<ApprovalService.OrangeClubApprovalState, Void, Exception> {
    private final ApprovalService approval;

    private Listener listener;

    private PostApprovalTask(ClubComponents component) {
        super();
        this.approval = component.previewStore;
    }

    public PostApprovalTask(ClubComponents component, Listener listener) {
        this(component);
        this.listener = listener;
    }

    private Exception runApproval(ApprovalService.OrangeClubApprovalState... states) {
        try {
            // Only the first state is posted and extra ones are ignored; an empty array becomes an
            // ApiException.
            if (states.length <= 0) {
                throw new ApiException("Missing params");
            } else {
                this.approval.postApproval(states[0]);
                return null;
            }
        } catch (Exception e) {
            // Exceptions are returned rather than thrown so onPostExecute can pass them to the
            // listener.
            return e;
        }
    }

    @Override
    protected final Exception doInBackground(ApprovalService.OrangeClubApprovalState[] states) {
        return this.runApproval(states);
    }

    @Override
    protected final void onPostExecute(Exception result) {
        super.onPostExecute(result);
        Listener callback = this.listener;
        // With a null listener the result is not reported.
        if (callback != null) {
            callback.onResult(result);
        }

    }

    public interface Listener {

        void onResult(Exception error);
    }
}
