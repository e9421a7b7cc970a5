package app.core;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.R;

/**
 * Shows the outcome of a beneficiary check (BCC) on the money transfer screen: a refused check
 * tells the user the backend's message (the payload's "message"), or a general one without it;
 * a cleared result shows nothing.
 */
public final class BccResultHandler {
    private final FragmentActivity activity;

    public BccResultHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    public final void handle(BccCheckResult bccCheckResult) {
        if (activity.isFinishing() || !(bccCheckResult instanceof BccCheckResult.Error)) {
            return;
        }
        BccCheckResult.Error error = (BccCheckResult.Error) bccCheckResult;
        Object message = error.payload != null ? error.payload.get("message") : null;
        if (message != null) {
            Toast.makeText(activity, message.toString(), Toast.LENGTH_LONG).show();
        } else {
            ToastHelper.showToast(activity, R.string.bcc_check_failed, null, Toast.LENGTH_LONG);
        }
    }
}
