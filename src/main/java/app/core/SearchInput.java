package app.core;

import java.util.List;

/** The $searchInput variable of the generic search's GraphQL "fulltext" query. */
public final class SearchInput {
    public final String category;
    public final int offset;
    public final List<String> sources;
    public final String query;
    public final int pageSize;
    public final String language;

    public SearchInput(String category, int offset, List<String> sources, String query, int pageSize, String language) {
        this.category = category;
        this.offset = offset;
        this.sources = sources;
        this.query = query;
        this.pageSize = pageSize;
        this.language = language;
    }
}
