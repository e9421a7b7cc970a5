package app.core;

/**
 * Failure of an identification backend call: a response that could not be read or that the
 * backend answered with an error (Kotlin class; the (String, Throwable, int) constructor is the
 * one Kotlin generates for the default cause, bit 2 of the mask meaning "cause not given").
 */
public final class ApiException2 extends RuntimeException {

    public static final Companion Companion = new Companion();

    public ApiException2(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ApiException2(final String message, final Throwable cause, final int defaults) {
        this(message, (defaults & 2) != 0 ? null : cause);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The exception for an error answer: names the backend error code and the HTTP status.
         */
        public ApiException2 create(final String errorCode, final int statusCode) {
            return new ApiException2("Request failed with status code " + statusCode + ", error code " + errorCode, null);
        }
    }
}
