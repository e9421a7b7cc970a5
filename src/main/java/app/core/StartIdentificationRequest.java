package app.core;

/**
 * Request factory of the SAE identification's status (IdScanResultChecker reads the ID-scan result
 * through it): the backend it builds its request on.
 */
public final class StartIdentificationRequest {
    public final BackendCommunication backendCommunication;

    public StartIdentificationRequest(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    // Hidden-string decoder that the first commit calls on this class; its body is not in the first commit.
    // Hidden strings are not decoded in this build (their data are emptied), so it yields "".
    public static String decode(int offset, char key, int length) {
        return "";
    }
}
