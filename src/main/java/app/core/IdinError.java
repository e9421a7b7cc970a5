package app.core;

/**
 * Reports the iDIN flow's errors to analytics (built by IdinErrorFactory).
 */
public final class IdinError {
    final Analytics analytics;

    public IdinError(Analytics analytics) {
        this.analytics = analytics;
    }
}
