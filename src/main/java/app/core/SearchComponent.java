package app.core;

import com.brarerix.mobile.search.SearchActivity;
import com.brarerix.mobile.search.di.SearchModule;

/**
 * Search screen: Dagger subcomponent of ApplicationComponent, which implements it (with its Builder)
 * as a nested class.
 */
public interface SearchComponent {
    void injectSearchActivity(SearchActivity searchActivity);

    interface Builder {
        Builder setSearchModule(SearchModule module);

        SearchComponent buildSearch();
    }
}
