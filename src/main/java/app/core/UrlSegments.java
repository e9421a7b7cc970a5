package app.core;

/**
 * Addresses the registered credentials of a mobile app on the mobile-security backend
 * (RemoteGetCredentialsClient.getRegisteredCredentials builds the path from it).
 */
public final class UrlSegments {
    public static final Companion Companion = new Companion();
    public final String mobileAppId;

    public UrlSegments(String mobileAppId) {
        this.mobileAppId = mobileAppId;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    // Hidden-string decoder that the first commit calls on this class; its body is not in the first commit.
    // Hidden strings are not decoded in this build (their data are emptied), so it yields "".
    public static String decodeString(int offset, char key, int length) {
        return "";
    }
}
