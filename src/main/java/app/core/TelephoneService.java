package app.core;

/**
 * com.brarerix.mobile.app.utility.TelephoneService: the app's phone-call utility, handed to the
 * screens that open telephone links (InboxLinkVerifier, ServiceHubPresenter).
 */
public final class TelephoneService {
}
