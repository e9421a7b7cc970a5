package app.core;

import androidx.lifecycle.ViewModel;

/**
 * The search screen's view model (com.brarerix.mobile.search.SearchViewModel, missing from the
 * first commit): keeps the presenter and the view state across configuration changes.
 */
public final class SearchItem extends ViewModel {
    public final SearchService presenter;
    public final SearchDataSource viewState;

    public SearchItem(SearchService presenter, SearchDataSource viewState) {
        this.presenter = presenter;
        this.viewState = viewState;
    }
}
