package oneapp.tokenization.data.model;

import com.squareup.moshi.Json;

/**
 * The merchant's answer when the bank pushes a token request to it (TokenizationRepository
 * .postTokenRequest): where the user continues with the merchant, its app link and, as a fallback
 * when no app handles that, its web link.
 */
public final class PushReceipt {
    @Json(name = "appLink")
    public final String appLink;
    @Json(name = "webLink")
    public final String webLink;

    public PushReceipt(String appLink, String webLink) {
        this.appLink = appLink;
        this.webLink = webLink;
    }
}
