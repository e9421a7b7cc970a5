package app.core;

import android.content.Context;

/**
 * The mobile payments feature as the app's screens see it (orig. com.brarerix.mobile.mobilepayments.MobilePaymentsFeature):
 * the context to check device support with, the payments module and the subscriptions service
 * that tells whether the user may use it.
 */
public final class MobilePaymentsFeature {
    public final Context context;
    public final MobilePaymentsModule mobilePaymentsModule;
    public final SubscriptionsService subscriptionsService;

    public MobilePaymentsFeature(Context context, MobilePaymentsModule mobilePaymentsModule,
            SubscriptionsService subscriptionsService) {
        this.context = context;
        this.mobilePaymentsModule = mobilePaymentsModule;
        this.subscriptionsService = subscriptionsService;
    }
}
