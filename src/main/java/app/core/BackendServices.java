package app.core;

/**
 * The backend APIs handed out by ApplicationComponent.backendServices().
 */
public final class BackendServices {
    private final BackendCommunication backendCommunication;

    public BackendServices(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    /** Communication for the calls made before login. */
    public BackendCommunication preLoginApi() {
        return backendCommunication;
    }
}
