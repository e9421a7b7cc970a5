/*
 * Base callback with one onDone method, extended by CancellableCallback and ResultCallback.
 */
package app.core;

public interface SimpleCallback {
    void onDone();
}
