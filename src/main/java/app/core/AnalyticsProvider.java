/*
 * Exposes one getter returning an object of some Analytics subtype.
 */
package app.core;

public interface AnalyticsProvider<T extends Analytics> {
    public abstract T getAnalytics();
}
