package app.core;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * View state of the app tour (TourViewModel.viewState, bound as the tour layout's viewModel
 * variable): the pages (items), the page shown (count) and whether the footer shows (flag).
 */
public final class SummaryViewModel {
    public final MutableLiveData<List<TourStep>> items;
    public final MutableLiveData<Integer> count;
    public final MutableLiveData<Boolean> flag;

    /** Starts on the first page; the footer, which moves the user on, is shown on every page. */
    public SummaryViewModel(List<TourStep> steps) {
        this.items = new MutableLiveData<>(steps);
        this.count = new MutableLiveData<>(0);
        this.flag = new MutableLiveData<>(Boolean.TRUE);
    }
}
