package app.core;

import java.util.Map;

/**
 * Outcome of the beneficiary check (BCC) of a payment's destination: Cleared when the shown result
 * is taken away, Error with the backend's error code and the payload of its error response.
 */
public abstract class BccCheckResult {

    private BccCheckResult() {
    }

    public static final class Cleared extends BccCheckResult {
        public static final Cleared INSTANCE = new Cleared();

        private Cleared() {
        }
    }

    public static final class Error extends BccCheckResult {
        public final int errorCode;
        public final Map<String, String> payload;
        /** Every caller so far passes false. */
        public final boolean handled;

        public Error(int errorCode, Map<String, String> payload, boolean handled) {
            this.errorCode = errorCode;
            this.payload = payload;
            this.handled = handled;
        }

        /** Kotlin's default-arguments form: bit 2 leaves payload null, bit 4 leaves handled false. */
        public Error(int errorCode, Map<String, String> payload, boolean handled, int defaults) {
            this(errorCode, (defaults & 2) != 0 ? null : payload, (defaults & 4) != 0 ? false : handled);
        }
    }
}
