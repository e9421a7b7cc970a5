package app.core;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brarerix.mobile.app.activities.INGMobileActivity;

/**
 * Approval-basket tracking of a screen: the receiver that shows the result of the basket task
 * (INGMobileActivity registers it in onResume and unregisters it in onPause), the screen it
 * reports to, and the basket task that a refresh of the screen starts again (OverviewRefreshCallback).
 */
public final class LimitScreenDependencies {

    public final INGMobileActivity activity;

    public final ApprovalBasketReceiver store;

    /** Fetches the approval basket under the active subscription; its result reaches the store. */
    public final GetBasketAsyncTaskExecutor router;

    public LimitScreenDependencies(INGMobileActivity activity) {
        this.activity = activity;
        this.store = new ApprovalBasketReceiver(activity);
        this.router = new GetBasketAsyncTaskExecutor(LocalBroadcastManager.getInstance(activity),
                new BasketRepository(() -> TpaBasketApprovalKt.approvalBasketServiceImpl(
                        ComponentResolver.getComponent(activity.getApplication())).getBasket()),
                new BasketAnalytics(activity.getAnalytics()));
    }
}
