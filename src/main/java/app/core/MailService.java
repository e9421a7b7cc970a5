package app.core;

/**
 * com.brarerix.mobile.app.utility.MailService: the app's e-mail utility, handed to the screens
 * that open mail links (InboxLinkVerifier).
 */
public final class MailService {
}
