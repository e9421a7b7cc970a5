package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Public navigation of the generic search (oneapp.generic.search.SearchResultsNavigation): the host
 * of the search flow observes which result the user opened.
 */
public final class SearchResultsNavigation {
    public final MutableLiveData<Consumable<PublicResult>> resultSelected = new MutableLiveData<>();
}
