package app.core;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base of the transactions search's filter bottom sheets (oneapp.search.internal.bottomsheet): gives them the
 * activity's FilterViewModel and calls initializeViews / initializeResetView whenever the applied filters change.
 */
public abstract class RoundedBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /** The activity-scoped FilterViewModel, so every sheet and the search screen share one filter state. */
    public final Lazy filterViewModelDelegate = LazyKt.lazy(
            () -> new ViewModelProvider(requireActivity()).get(FilterViewModel.class));

    /** Finds a view of the sheet's content; subclasses may cache the lookups. */
    public View findViewById(int id) {
        View root = getView();
        return root != null ? root.findViewById(id) : null;
    }

    /** Drops cached view lookups; called when the view is destroyed. */
    public void clearViewCache() {
    }

    /** Shows the given applied filters in the sheet; a sheet that shows them elsewhere keeps this no-op. */
    public void initializeViews(FilterOptions filters) {
    }

    /** Shows or hides the sheet's reset link for the given filters; sheets without one keep this no-op. */
    public void initializeResetView(FilterOptions filters) {
    }

    private Observer<FilterOptions> filtersObserver;

    /** Observer of the applied filters that refreshes the sheet (one instance, so it can be removed and re-added). */
    public final Observer<FilterOptions> filtersObserver() {
        if (filtersObserver == null) {
            filtersObserver = filters -> {
                if (filters != null) {
                    initializeViews(filters);
                    initializeResetView(filters);
                }
            };
        }
        return filtersObserver;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
