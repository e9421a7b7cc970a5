package app.core;

/**
 * An approval basket without payments as the backend sends it (source "CRAM"): the item to
 * authorize and the text and subject shown for it.
 */
public final class NonFinancialBasketDto extends BasketApprovalRecord {
    public String cramItemId;
    public String authorizationText;
    public String authorizationSubject;
}
