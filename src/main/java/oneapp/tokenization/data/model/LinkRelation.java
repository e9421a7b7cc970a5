package oneapp.tokenization.data.model;

import com.squareup.moshi.Json;

/** What a link of the tokenization API (Link) leads to. */
public enum LinkRelation {
    @Json(name = "self") SELF,
    @Json(name = "delete") DELETE,
    @Json(name = "image") IMAGE
}
