package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * One hit of the generic search's GraphQL "fulltext" query as the backend returns it
 * (oneapp.generic.search ... response.search.SearchResultItem); the query asks for
 * "docId title description displayurl". Any field may be missing; SearchResultMapper drops such hits.
 */
public final class SearchResultItem {
    @SerializedName("docId")
    public final String id;
    @SerializedName("title")
    public final String title;
    @SerializedName("description")
    public final String description;
    @SerializedName("displayurl")
    public final String displayUrl;

    public SearchResultItem(String id, String title, String description, String displayUrl) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.displayUrl = displayUrl;
    }
}
