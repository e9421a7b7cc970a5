/*
 * Hands out a SigningFlow for type T through its single showLoading method.
 */
package app.core;

public interface SigningFlowProvider<T> {
    SigningFlow<T> showLoading();
}
