package oneapp.tokenization.data.model;

import com.squareup.moshi.Json;

/** A link of the tokenization API ("_links" entries): its relation and its href. */
public final class Link {
    @Json(name = "rel")
    public final LinkRelation rel;
    @Json(name = "href")
    public final String href;

    public Link(LinkRelation rel, String href) {
        this.rel = rel;
        this.href = href;
    }
}
