package app.core;

import com.google.gson.Gson;

/**
 * Basket approval API of ApprovalRepository, on the basket component's Gson (BasketApiFactory).
 */
public final class BasketApi {
    private final Gson gson;

    public BasketApi(Gson gson) {
        this.gson = gson;
    }
}
