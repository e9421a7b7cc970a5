package app.core;

/**
 * Addresses one authentication means of a mobile app on the mobile-security backend
 * (RemoteCredentialsClient.removeMeans builds the path from it).
 */
public final class MeansRequest {
    public final String mobileAppId;
    public final AuthMeans meansType;

    public MeansRequest(String mobileAppId, AuthMeans meansType) {
        this.mobileAppId = mobileAppId;
        this.meansType = meansType;
    }

    // Hidden-string decoder that the first commit calls on this class; its body is not in the first commit.
    // Hidden strings are not decoded in this build (their data are emptied), so it yields "".
    public static String toPathSegment(char[] data, int key) {
        return "";
    }
}
