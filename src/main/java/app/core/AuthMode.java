package app.core;

/**
 * How the user authenticates: with a passkey, with the PIN, or (any other mode) with biometrics;
 * AuthStateSuccess is a completed authentication, Unavailable a device without a usable mode.
 */
public abstract class AuthMode {
    public static final AuthMode PASSKEY = new Method("PASSKEY");
    public static final AuthMode PIN = new Method("PIN");
    public static final AuthMode BIOMETRICS = new Method("BIOMETRICS");

    private AuthMode() {
    }

    public static final class Method extends AuthMode {
        public final String name;

        public Method(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static final class AuthStateSuccess extends AuthMode {
        public static final AuthStateSuccess INSTANCE = new AuthStateSuccess();

        private AuthStateSuccess() {
        }
    }

    public static final class Unavailable extends AuthMode {
        public static final Unavailable INSTANCE = new Unavailable();

        private Unavailable() {
        }
    }
}
