package app.core;

/**
 * What drives a biometric authentication: the mode a scan runs in (Standard, WithFallback to the
 * PIN, Custom with its own dialog title) and the events dispatched to an activity's Biometrics
 * (StartBiometrics for a login request, Error with the scanner's error code).
 */
public abstract class AuthEvent {

    AuthEvent() {
    }

    /** A scan with the default dialog and no fallback. */
    public static final class Standard extends AuthEvent {
        public static final Standard INSTANCE = new Standard();

        private Standard() {
        }
    }

    /** A scan whose dialog offers the PIN as fallback. */
    public static final class WithFallback extends AuthEvent {
        public static final WithFallback INSTANCE = new WithFallback();

        private WithFallback() {
        }
    }

    /** A scan whose dialog shows its own title (a string resource). */
    public static final class Custom extends AuthEvent {
        public final int titleRes;

        public Custom(int titleRes) {
            this.titleRes = titleRes;
        }
    }

    /** Start the biometric login for this request. */
    public static final class StartBiometrics extends AuthEvent {
        public final int requestId;

        public StartBiometrics(int requestId) {
            this.requestId = requestId;
        }
    }

    /** The scanner failed with this error code. */
    public static final class Error extends AuthEvent {
        public final int errorCode;

        public Error(int errorCode) {
            this.errorCode = errorCode;
        }
    }
}
