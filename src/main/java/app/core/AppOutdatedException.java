package app.core;

/**
 * The backend refused to start an identification because this app version is too old
 * (error code APP_OUTDATED on a 412 answer); the user has to update the app.
 */
public final class AppOutdatedException extends RuntimeException {

    public AppOutdatedException() {
        super("The app is outdated");
    }
}
