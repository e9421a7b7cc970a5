package oneapp.tokenization.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/** Body of a merchant image request: the image under "imageData" (read by TokenizationRepository.fetchMerchantImageData). */
@JsonClass(generateAdapter = true)
public final class MerchantImageDataResponse {
    public final MerchantImageData imageData;

    public MerchantImageDataResponse(@Json(name = "imageData") MerchantImageData imageData) {
        this.imageData = imageData;
    }
}
