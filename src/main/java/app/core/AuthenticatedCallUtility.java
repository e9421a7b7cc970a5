package app.core;

/**
 * Helper of the service hub for calling the bank from within the app as an authenticated customer
 * (ServiceHubPresenter keeps it next to TelephoneService). No member is called in the first commit.
 */
public final class AuthenticatedCallUtility {
}
