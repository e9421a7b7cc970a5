/*
 * Callback whose single run method may fail with a checked ApiException.
 */
package app.core;

public interface ThrowingAction {

    void run() throws ApiException;
}
