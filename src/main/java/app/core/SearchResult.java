package app.core;

/**
 * A complete search hit of the generic search (oneapp.generic.search ... domain.model.SearchResult).
 * Every hit the backend gives is a process card, so type is "processCard" (SearchResultMapper.mapToPublicResult).
 */
public final class SearchResult {
    public final String id;
    public final String title;
    public final String description;
    public final String displayUrl;
    public final String type;

    public SearchResult(String id, String title, String description, String displayUrl, String type) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.displayUrl = displayUrl;
        this.type = type;
    }

    public SearchResult(String id, String title, String description, String displayUrl) {
        this(id, title, description, displayUrl, "processCard");
    }
}
