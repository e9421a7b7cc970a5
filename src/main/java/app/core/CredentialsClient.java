package app.core;

/**
 * Changes the credentials (authentication means) registered for a mobile app
 * (com.brarerix.msf.android.credentials.CredentialsClient): RemoteCredentialsClient removes a means.
 */
public interface CredentialsClient {
    boolean removeMeans(String mobileAppId, AuthMeans meansType);
}
