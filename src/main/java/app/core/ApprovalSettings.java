package app.core;

/**
 * Basket approval settings, built by BasketModule.provideApprovalSettings from the customer's
 * subscriptions.
 */
public final class ApprovalSettings {
    private final SubscriptionsProvider subscriptionsProvider;

    public ApprovalSettings(SubscriptionsProvider subscriptionsProvider) {
        this.subscriptionsProvider = subscriptionsProvider;
    }
}
