package app.core;

import androidx.databinding.ObservableBoolean;

/**
 * Error part of an inbox screen's state: how many loads failed in a row and, from that, whether
 * the retry hint is still offered.
 */
public interface InboxErrorViewState {
    /** Failed loads in a row after which no retry is offered any more. */
    int MAX_RETRIES = 3;

    ObservableBoolean getErrorRetryButtonVisible();

    int getErrorRetryCounter();

    /** Sets the count of failed loads in a row; 0 after a successful load. */
    void setErrorRetryCounter(int counter);
}
