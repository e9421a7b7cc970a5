package oneapp.tokenization.data.model;

import com.squareup.moshi.Json;

import java.util.Collections;
import java.util.List;

/** The merchant (token requestor) a card token was issued to, with its images and name. */
public final class Merchant {
    @Json(name = "images")
    public final List<MerchantImage> images;
    @Json(name = "name")
    public final String name;

    public Merchant(List<MerchantImage> images) {
        this(images, null);
    }

    public Merchant(List<MerchantImage> images, String name) {
        this.images = images != null ? images : Collections.<MerchantImage>emptyList();
        this.name = name;
    }
}
