package oneapp.tokenization.data.model;

import com.squareup.moshi.Json;

import java.util.Collections;
import java.util.List;

/** A card token connected to a merchant; its links include the DELETE link that disconnects it. */
public final class ConnectedToken {
    @Json(name = "merchant")
    public final Merchant merchant;
    @Json(name = "_links")
    public final List<Link> links;

    public ConnectedToken(Merchant merchant, List<Link> links) {
        this.merchant = merchant;
        this.links = links != null ? links : Collections.<Link>emptyList();
    }
}
