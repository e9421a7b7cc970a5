package oneapp.tokenization.data.model;

import com.squareup.moshi.Json;

/**
 * Body of the tokenization merchant request (GET .../tokenization/merchants/merchant?tokenRequestorId=):
 * the merchant (token requestor) under "merchant". Read by Moshi's reflective class adapter.
 */
public final class MerchantResponse {
    @Json(name = "merchant")
    public final Merchant merchant;

    public MerchantResponse(Merchant merchant) {
        this.merchant = merchant;
    }
}
