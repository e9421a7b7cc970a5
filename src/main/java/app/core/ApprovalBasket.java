package app.core;

/**
 * A basket of orders awaiting the customer's approval; its kinds (financial, non-financial)
 * extend it. Approving it signs a consent of the basket's type and description
 * (BasketConsentService).
 */
public abstract class ApprovalBasket {
    /** Token of the agreement (subscription) the basket was fetched under (ApprovalBasketServiceImpl). */
    String agreementId;

    public String agreementId() {
        return agreementId;
    }

    public abstract String getId();

    public abstract Consent getConsentDetails();

    /** Type and description of the consent that approves the basket. */
    public static final class Consent {
        public final String type;
        public final String description;

        public Consent(String type, String description) {
            this.type = type;
            this.description = description;
        }
    }
}
