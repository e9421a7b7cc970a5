package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * The search screen's view state (com.brarerix.mobile.search.SearchViewState, missing from the
 * first commit): the web address of a chosen result that no screen of the app handles, for the
 * activity to open outside the app.
 */
public final class SearchDataSource {
    public final MutableLiveData<String> externalUrl = new MutableLiveData<>();
}
