package app.core;

import androidx.databinding.ObservableField;

/**
 * oneapp.productshop error-state controller: the presenter behind the product-shop error view
 * (StatusBaseBinding's viewState). Each failed load counts as an error; after MAX_RETRIES failures
 * in a row retryCounterExceeded turns true, and the error view then shows the "try again later"
 * texts and hides its retry button. A successful load resets errorRetryCounter.
 */
public interface ErrorController {
    /** Failed loads after which the retry button is no longer offered. */
    int MAX_RETRIES = 3;

    ObservableField<Boolean> getRetryCounterExceeded();

    int getErrorRetryCounter();

    void setErrorRetryCounter(int errorRetryCounter);

    /** The error view's retry button was tapped. */
    void onRetryClick();

    /** Records one more failed load and updates retryCounterExceeded. */
    default void onError() {
        int errors = getErrorRetryCounter() + 1;
        setErrorRetryCounter(errors);
        getRetryCounterExceeded().set(errors >= MAX_RETRIES);
    }
}
