package app.core;

/**
 * One basket as the backend sends it (GetBasketResponseHandler, BasketMappersKt): id, status text
 * ("APPROVED", "UNAPPROVED", "UNKNOWN": BasketMappersKt.toStatus), reference, the action asked of
 * the customer and the content shown.
 */
public final class BasketDto {
    public String id;
    public String status;
    public String reference;
    public BasketAction action;
    public BasketContentDto content;
}
