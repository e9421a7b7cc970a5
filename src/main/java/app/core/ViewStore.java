package app.core;

import androidx.lifecycle.MutableLiveData;

/** Holds the latest state a presenter published for its view; the view observes liveData. */
public final class ViewStore<T> {
    public final MutableLiveData<T> liveData = new MutableLiveData<>();
}
