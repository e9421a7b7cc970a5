package app.core;

/** A status of the biometric authentication that its dialog shows. */
public abstract class AuthStatus {

    AuthStatus() {
    }

    /** The scan stopped and the app is talking to the backend (the dialog shows the connection state). */
    public static final class ConnectionStateInfo extends AuthStatus {
        public static final ConnectionStateInfo INSTANCE = new ConnectionStateInfo();

        private ConnectionStateInfo() {
        }
    }
}
