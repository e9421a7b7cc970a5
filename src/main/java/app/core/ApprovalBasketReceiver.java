/*
 * Listens, for one activity, for a broadcast that an approval basket task has finished, and shows
 * the basket error for the received intent on that activity.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.brarerix.mobile.app.activities.INGMobileActivity;

public final class ApprovalBasketReceiver extends ActivityBroadcastReceiver<INGMobileActivity> {
    public ApprovalBasketReceiver(INGMobileActivity iNGMobileActivity) {
        super(iNGMobileActivity);
    }

    @Override
    public final IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.brarerix.mobile.GetApprovalBasketTaskFinished");
        return intentFilter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Clears the shared holder's stored intent before showing the error, so the holder no
        // longer refers to this broadcast.
        BroadcastIntentHolder.getInstance().broadcastedIntent = null;
        BasketErrorHandler.showBasketError(super.activity, intent);
    }
}
