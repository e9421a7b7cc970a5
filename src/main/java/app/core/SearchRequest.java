package app.core;

/** Body of the generic search's GraphQL POST: the query text and its variables. */
public final class SearchRequest {
    public final String query;
    public final SearchVariables variables;

    public SearchRequest(String query, SearchVariables variables) {
        this.query = query;
        this.variables = variables;
    }
}
