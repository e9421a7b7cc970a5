package app.core;

/** Body of the basket GET (GetBasketResponseHandler): the basket awaiting approval, if any. */
public final class BasketResponseDto {
    public BasketDto basket;
}
