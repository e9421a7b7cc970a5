package app.core;

/**
 * Maps the feature-flag client's responses and tracks them in analytics.
 */
public final class ResponseMapper {
    public final Analytics analytics;

    public ResponseMapper(Analytics analytics) {
        this.analytics = analytics;
    }
}
