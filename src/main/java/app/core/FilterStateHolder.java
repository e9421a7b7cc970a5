package app.core;

import androidx.lifecycle.MutableLiveData;

/** Holds the applied search filters; the sheets and the results screen observe updates. */
public final class FilterStateHolder {
    public final MutableLiveData<FilterOptions> updates = new MutableLiveData<>();

    /** The filters applied now; no filter before anything was applied. */
    public final FilterOptions getState() {
        FilterOptions options = updates.getValue();
        return options != null ? options : new FilterOptions((byte) 0);
    }
}
