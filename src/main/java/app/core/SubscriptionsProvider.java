package app.core;

/**
 * The customer's subscriptions as the basket approval module sees them (BasketModule), over the
 * application's SubscriptionsService.
 */
public final class SubscriptionsProvider {
    private final SubscriptionsService subscriptionsService;

    public SubscriptionsProvider(SubscriptionsService subscriptionsService) {
        this.subscriptionsService = subscriptionsService;
    }
}
