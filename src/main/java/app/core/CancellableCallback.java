/*
 * Adds an onCancel notification beside the onDone inherited from SimpleCallback.
 */
package app.core;

public interface CancellableCallback extends SimpleCallback {
    void onCancel();
}
