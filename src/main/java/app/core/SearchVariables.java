package app.core;

/** The variables of the generic search's GraphQL request. */
public final class SearchVariables {
    public final SearchInput searchInput;

    public SearchVariables(SearchInput searchInput) {
        this.searchInput = searchInput;
    }
}
