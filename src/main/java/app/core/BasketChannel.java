package app.core;

/**
 * The kind of customer a basket belongs to (oneapp.basketapproval.basket.model.CustomerQualification):
 * baskets of retail customers are their own; others are shared with colleagues of a business,
 * so an already handled basket may have been handled by someone else (BasketViewModel.toMessage).
 */
public enum BasketChannel {
    RETAIL,
    BUSINESS
}
