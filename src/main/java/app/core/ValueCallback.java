/*
 * Callback that receives one value of type T, such as a ready SnapController.
 */
package app.core;

public interface ValueCallback<T> {

    void accept(T result);

}
