package app.core;

import com.squareup.moshi.Json;

import java.util.Collections;
import java.util.List;

import oneapp.tokenization.data.model.Merchant;

/** The tokenization backend's merchant list (token requestors a card can be linked to), read by Moshi. */
public final class MerchantsResponse {
    @Json(name = "merchants")
    public final List<Merchant> merchants;

    public MerchantsResponse(List<Merchant> merchants) {
        this.merchants = merchants != null ? merchants : Collections.<Merchant>emptyList();
    }
}
