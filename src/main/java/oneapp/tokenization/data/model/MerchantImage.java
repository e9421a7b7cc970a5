package oneapp.tokenization.data.model;

import com.squareup.moshi.Json;

import java.util.Collections;
import java.util.List;

/** An image of a merchant; its links lead to the image data (TokenizationRepository.fetchMerchantImageData). */
public final class MerchantImage {
    @Json(name = "_links")
    public final List<Link> links;

    public MerchantImage(List<Link> links) {
        this.links = links != null ? links : Collections.<Link>emptyList();
    }
}
