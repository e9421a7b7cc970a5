package app.core;

/** A search hit as the generic search hands it to the app (oneapp.generic.search.Result). */
public final class PublicResult {
    public final String displayUrl;
    public final String title;
    public final String description;
    public final String id;
    public final ResultType type;

    public PublicResult(String displayUrl, String title, String description, String id, ResultType type) {
        this.displayUrl = displayUrl;
        this.title = title;
        this.description = description;
        this.id = id;
        this.type = type;
    }
}
