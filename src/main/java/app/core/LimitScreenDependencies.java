package app.core;

import com.brarerix.mobile.app.activities.INGMobileActivity;

/**
 * Approval-basket tracking of a screen: the receiver that shows the result of the basket task
 * (INGMobileActivity registers it in onResume and unregisters it in onPause), and the screen it
 * reports to.
 */
public final class LimitScreenDependencies {

    public final INGMobileActivity activity;

    public final ApprovalBasketReceiver store;

    public LimitScreenDependencies(INGMobileActivity activity) {
        this.activity = activity;
        this.store = new ApprovalBasketReceiver(activity);
    }
}
