/*
 * Declares the callback through which a host receives scan results.
 */
package app.core;

public interface ListenerHolder {
    void setResultListener(ResultListener listener);
}
