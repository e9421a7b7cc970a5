package app.core;

import androidx.lifecycle.MutableLiveData;

/** Holds the latest state a presenter published for its view; the view observes liveData. */
public final class ViewStore<T> {
    public final MutableLiveData<T> liveData = new MutableLiveData<>();

    /** Publishes a new state (main thread). */
    public void setState(T state) {
        liveData.setValue(state);
    }

    /** Publishes a new state from any thread (posted to the main thread). */
    public void update(T state) {
        liveData.postValue(state);
    }

    /** Replaces the current state by update(current) when there is one and filter accepts it. */
    public void updateIf(kotlin.jvm.functions.Function1<? super T, Boolean> filter,
                         kotlin.jvm.functions.Function1<? super T, ? extends T> update) {
        T current = liveData.getValue();
        if (current != null && filter.invoke(current)) {
            liveData.setValue(update.invoke(current));
        }
    }
}
