package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the date sheet's state; the sheet observes updates, the presenters post new states to it.
 * Before anything is posted the state is the empty range.
 */
public final class DateStateHolder {
    public final MutableLiveData<DateSheetState> updates = new MutableLiveData<>();

    public final DateSheetState getState() {
        DateSheetState state = updates.getValue();
        return state != null ? state : new DateSheetState((byte) 0);
    }
}
