package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * The orders overview's state, shared by its screens through the activity's view model: the
 * latest results, which the results lists observe.
 */
public final class OrdersOverviewState {
    public final MutableLiveData<ResultEvent> results = new MutableLiveData<>();
}
