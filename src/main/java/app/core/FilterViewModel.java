package app.core;

import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped view model of the transactions search filters, shared by the filter bottom sheets
 * (RoundedBottomSheetDialogFragment.filterViewModelDelegate) and the search screen.
 */
public final class FilterViewModel extends ViewModel {
    public final FilterStateHolder stateHolder = new FilterStateHolder();
    public final FilterPresenter presenter = new FilterPresenter(stateHolder);

    public FilterViewModel() {
    }
}
