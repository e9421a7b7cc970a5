/*
 * Deprecated callback interface with two no-argument hooks, onStart and onStop.
 */
package app.core;

@Deprecated
public interface LifecycleCallback {
    void onStart();

    void onStop();
}
