package app.core;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

/**
 * What the inbox list screen shows: the list state, whether the error view is visible, the
 * popup, a one-shot undo offer for a locally deleted message, and the last failure. As the error
 * screen's model (ScreenModel), isLoading() is true once retrying has stopped.
 */
public final class MessageListViewState extends ScreenModel implements InboxErrorViewState {
    public final MutableLiveData<MessageListState> messageListState = new MutableLiveData<>();
    public final ObservableBoolean errorVisible = new ObservableBoolean(false);
    public final MutableLiveData<MessageListPopup> inboxListPopup = new MutableLiveData<>();
    public final MutableLiveData<Consumable<InboxMessage>> undoDeletionTrigger = new MutableLiveData<>();
    public final MutableLiveData<BaseException> exceptionTrigger = new MutableLiveData<>();
    /** Retry is offered until MAX_RETRIES loads failed in a row. */
    public final ObservableBoolean errorRetryButtonVisible = new ObservableBoolean(true);
    private int errorRetryCounter;

    @Override
    public ObservableBoolean getErrorRetryButtonVisible() {
        return errorRetryButtonVisible;
    }

    @Override
    public int getErrorRetryCounter() {
        return errorRetryCounter;
    }

    @Override
    public void setErrorRetryCounter(int counter) {
        errorRetryCounter = counter;
        errorRetryButtonVisible.set(counter < MAX_RETRIES);
        // The error screen's "loading" flag selects its max-tries texts and hides the retry.
        isLoading().setValue(counter >= MAX_RETRIES);
    }

    /**
     * Shows or hides the refresh indicator of a list that is shown; a list still loading, empty or
     * failed is left as it is. Must run on the main thread.
     */
    public final void updateRefreshing(boolean refreshing) {
        MessageListState state = messageListState.getValue();
        if (state instanceof MessageListState.Done) {
            MessageListState.Done done = (MessageListState.Done) state;
            if (done.isRefreshing != refreshing) {
                messageListState.setValue(new MessageListState.Done(done.data, done.isLoadingPage, refreshing));
            }
        }
    }
}
