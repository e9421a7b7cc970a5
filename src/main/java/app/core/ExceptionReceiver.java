/*
 * Broadcast receiver tied to an activity. It takes a CodedException from the "exception" extra and
 * hands it to the activity's handleException.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.brarerix.mobile.app.activities.INGMobileActivity;

public final class ExceptionReceiver extends ActivityBroadcastReceiver<INGMobileActivity> {
    public ExceptionReceiver(INGMobileActivity activity) {
        super(activity);
    }

    @Override
    public final IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("");
        return intentFilter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Intents without the extra, or whose extra is null, are ignored.
        if (intent != null && intent.hasExtra("exception")) {
            CodedException codedException = (CodedException) intent.getSerializableExtra("exception");
            if (codedException != null) {
                super.activity.handleException(codedException);
            }
        }
    }
}
