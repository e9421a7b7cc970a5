package app.core;

import androidx.fragment.app.FragmentFactory;

import com.google.gson.Gson;

/**
 * The fragment factory of the search flow (oneapp.generic.search.SearchFlowFragmentFactory,
 * missing from the first commit): SearchActivity sets it on its fragment manager; it keeps what
 * the search flow's fragments are built with (the backend, analytics, elements-on-page tracking,
 * the JSON mapper, the search endpoint and the request input).
 */
public final class SearchFlowFragmentFactory extends FragmentFactory {
    public final BackendCommunication backend;
    public final Analytics analytics;
    public final SearchCache elementsOnPage;
    public final Gson gson;
    public final String endpoint;
    public final SearchRequestInput searchInput;

    public SearchFlowFragmentFactory(BackendCommunication backend, Analytics analytics, SearchCache elementsOnPage,
            Gson gson, String endpoint, SearchRequestInput searchInput) {
        this.backend = backend;
        this.analytics = analytics;
        this.elementsOnPage = elementsOnPage;
        this.gson = gson;
        this.endpoint = endpoint;
        this.searchInput = searchInput;
    }
}
