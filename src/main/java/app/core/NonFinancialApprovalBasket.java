package app.core;

/**
 * A basket without payments awaiting approval (backend source "CRAM", NonFinancialBasketDto):
 * the item to authorize, the text shown for it and its subject. Approving it signs a consent of
 * the basket's use case, described by the subject.
 */
public final class NonFinancialApprovalBasket extends ApprovalBasket {
    public final long basketId;
    public final BasketStatus status;
    public final BasketMetadata metadata;
    public final BasketChannel qualification;
    public final String cramItemId;
    public final String authorizationText;
    public final String authorizationSubject;

    public NonFinancialApprovalBasket(long basketId, BasketStatus status, BasketMetadata metadata,
            BasketChannel qualification, String cramItemId, String authorizationText, String authorizationSubject) {
        this.basketId = basketId;
        this.status = status;
        this.metadata = metadata;
        this.qualification = qualification;
        this.cramItemId = cramItemId;
        this.authorizationText = authorizationText;
        this.authorizationSubject = authorizationSubject;
    }

    @Override
    public String getId() {
        return String.valueOf(basketId);
    }

    @Override
    public Consent getConsentDetails() {
        return new Consent(metadata.usecase, authorizationSubject);
    }
}
