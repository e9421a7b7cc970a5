package app.core;

/**
 * com.brarerix.msf.android.endpoint.RequestException (tpa-sdk): a request that got a non-2xx answer
 * which cannot be traced to a typed server error (no X-ING-Response-ID header, or an unmapped status).
 * Unchecked, as in Kotlin: RequestExecutorKt.executeRequest throws it without declaring it.
 */
public class RequestException extends RuntimeException {

    public RequestException(String message) {
        super(message);
    }

    /** The form the decompiled callers use (Kotlin's synthetic constructor marker). */
    public RequestException(String message, byte marker) {
        this(message);
    }
}
