package app.core;

/**
 * What the authenticated call dialog would work with (AuthenticatedCallHelper.buildAuthenticatedCallDialog):
 * the backend it sets the call up through and the app's analytics. Not kept: the dialog's call is not
 * written (AuthenticatedCallFragment), so nothing reads them.
 */
public final class AuthenticatedCallDependencies {
    public AuthenticatedCallDependencies(BackendCommunication backend, Analytics analytics) {
    }
}
