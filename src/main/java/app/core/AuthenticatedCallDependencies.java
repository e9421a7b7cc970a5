package app.core;

/**
 * What the authenticated call dialog works with (AuthenticatedCallHelper.buildAuthenticatedCallDialog):
 * the backend it sets the call up through and the app's analytics.
 */
public final class AuthenticatedCallDependencies {
    public final BackendCommunication backend;

    public final Analytics analytics;

    public AuthenticatedCallDependencies(BackendCommunication backend, Analytics analytics) {
        this.backend = backend;
        this.analytics = analytics;
    }
}
