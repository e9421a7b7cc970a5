package app.core;

import com.google.gson.Gson;

/**
 * Basket storage built on the basket component's Gson (GsonBoundFactory).
 */
public final class BasketStorage {
    private final Gson gson;

    public BasketStorage(Gson gson) {
        this.gson = gson;
    }
}
