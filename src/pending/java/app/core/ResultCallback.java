package app.core;

/**
 * Adds onResult, which reports an IngException, beside onDone.
 */
public interface ResultCallback extends SimpleCallback {
    void onResult(IngException ingException);
}
