package oneapp.tokenization.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/** A merchant logo as the tokenization backend sends it: the image bytes, base64 encoded, in "data". */
@JsonClass(generateAdapter = true)
public final class MerchantImageData {
    public final String data;

    public MerchantImageData(@Json(name = "data") String data) {
        this.data = data;
    }
}
