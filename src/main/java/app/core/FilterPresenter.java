package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Applies new search filters chosen in a bottom sheet. */
public final class FilterPresenter {
    public final FilterStateHolder stateHolder;

    public FilterPresenter(FilterStateHolder stateHolder) {
        Intrinsics.checkNotNullParameter(stateHolder, "stateHolder");
        this.stateHolder = stateHolder;
    }

    /** Publishes the new filters to everyone observing the state holder. */
    public static void updateFilters(FilterPresenter presenter, FilterOptions options) {
        Intrinsics.checkNotNullParameter(options, "options");
        presenter.stateHolder.updates.postValue(options);
    }
}
