package app.core;

/**
 * Fetches the customer's basket awaiting approval (the basket GET, read by
 * GetBasketResponseHandler). Implementations throw BasketException when the answer cannot be read.
 */
public interface ApprovalBasketService {
    BasketResponse getBasket();
}
