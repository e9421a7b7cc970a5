/*
 * Callback with one method that receives a single result of type T.
 */
package app.core;

public interface ResultCallback2<T> {

    void onResult(final T result);

}
