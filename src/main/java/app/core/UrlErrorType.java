package app.core;

/**
 * Outcome of checking a third-party product URL (oneapp.thirdpartygranting.model.UrlErrorType,
 * ThirdPartyUrlKt.checkThirdPartyProductURL): usable, a path with fewer than two segments, or
 * parameters the granting flow rejects.
 */
public abstract class UrlErrorType {
    private UrlErrorType() {
    }

    public static final class NoError extends UrlErrorType {
        private NoError() {
        }

        public NoError(byte marker) {
            this();
        }
    }

    public static final class InvalidPath extends UrlErrorType {
        private InvalidPath() {
        }

        public InvalidPath(byte marker) {
            this();
        }
    }

    public static final class InvalidParameters extends UrlErrorType {
        private InvalidParameters() {
        }

        public InvalidParameters(byte marker) {
            this();
        }
    }
}
