package app.core;

import androidx.lifecycle.ViewModel;

/** View model of the date sheet: the pending (not yet applied) range and the presenter that changes it. */
public final class DateViewModel extends ViewModel {
    public final DateStateHolder stateHolder;
    public final DateSheetPresenter presenter;

    public DateViewModel(DateRange initialRange) {
        this.stateHolder = new DateStateHolder();
        this.stateHolder.updates.setValue(new DateSheetState(initialRange != null ? initialRange : new DateRange((byte) 0)));
        this.presenter = new DateSheetPresenter(stateHolder);
    }
}
