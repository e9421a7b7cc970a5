package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.google.gson.Gson;

/**
 * The fragment factory of the search flow (oneapp.generic.search.SearchFlowFragmentFactory,
 * missing from the first commit): SearchActivity sets it on its fragment manager; it keeps what
 * the search flow's fragments are built with (the backend, analytics, elements-on-page tracking,
 * the JSON mapper, the search endpoint and the request input). It builds the flow with its injector and
 * the results, empty and error pages with theirs; navigation carries the result the user opens.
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

    public final SearchResultsNavigation navigation = new SearchResultsNavigation();

    @Override
    public Fragment instantiate(ClassLoader classLoader, String className) {
        SearchAnalytics searchAnalytics = new SearchAnalytics(analytics);
        if (className.equals(SearchFlowFragment.class.getName())) {
            SearchParser.Defaults defaults = new SearchParser.Defaults(searchInput.clientId, searchInput.offset,
                    searchInput.segments, searchInput.languages.get(0), searchInput.limit);
            SearchRepository repository = new SearchRepository(new SearchService2(backend, new SearchParser(gson, defaults), endpoint),
                    SearchResultMapper::mapToDomainSearchResults);
            return new SearchFlowFragment(new SearchFlowFragmentInjector(repository, SearchResultMapper::mapToPublicResult, navigation,
                    new SearchDispatchers(kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getIO())));
        }
        if (className.equals(SearchResultsFragment.class.getName())) {
            return new SearchResultsFragment(new ResultsPresenterHolder("search results", searchAnalytics));
        }
        if (className.equals(SearchEmptyFragment.class.getName())) {
            return new SearchEmptyFragment(new EmptyFragmentDependencies(searchAnalytics));
        }
        if (className.equals(SearchErrorFragment.class.getName())) {
            return new SearchErrorFragment(new ErrorFragmentDependencies(searchAnalytics));
        }
        return super.instantiate(classLoader, className);
    }
}
