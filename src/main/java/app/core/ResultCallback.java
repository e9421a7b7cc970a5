package app.core;

/**
 * Adds onResult, which reports a CodedException, beside onDone.
 */
public interface ResultCallback extends SimpleCallback {
    void onResult(CodedException ingException);
}
