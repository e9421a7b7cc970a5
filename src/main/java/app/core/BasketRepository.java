package app.core;

/**
 * Loads the basket through the ApprovalBasketService and keeps the last answer for the app
 * (cachedResponse): the latest-basket check and the basket fetch task read it before asking the
 * backend again. resetCache/clear drop it (a new check, the basket screen closing).
 */
public final class BasketRepository {
    public static volatile BasketResponse cachedResponse;

    private final ApprovalBasketService basketService;

    public BasketRepository(ApprovalBasketService basketService) {
        this.basketService = basketService;
    }

    /** Fetches the basket and keeps the answer as cachedResponse. */
    public final BasketResponse loadBasket() {
        BasketResponse response = basketService.getBasket();
        cachedResponse = response;
        return response;
    }

    public static void resetCache() {
        cachedResponse = null;
    }

    public static void clear() {
        cachedResponse = null;
    }
}
