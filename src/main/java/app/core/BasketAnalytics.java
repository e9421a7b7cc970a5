package app.core;

/**
 * Analytics of the basket approval: the application tracker the basket screens and
 * GetBasketAsyncTask report through (BasketAnalyticsFactory).
 */
public final class BasketAnalytics {
    public final Analytics tracker;

    public BasketAnalytics(Analytics tracker) {
        this.tracker = tracker;
    }
}
