package app.core;

/**
 * One entry of a financial approval basket: a transfer (Transaction3), its cost (Cost), a payment
 * batch or a direct-debit batch. Each subclass keeps its own item id.
 */
public abstract class BasketItem {
    protected BasketItem() {
    }

    public BasketItem(String itemId, byte marker) {
        this();
    }
}
