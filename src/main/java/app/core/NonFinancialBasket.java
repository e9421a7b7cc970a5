package app.core;

/**
 * A basket without payments awaiting approval (BasketMappersKt.asNonFinancialBasket): its id,
 * status, reference, the action asked of the customer, the customer's channel, the text to
 * authorize and its title. The approval list shows it as a single row. Approving it signs a
 * consent of its action, described by its title.
 */
public final class NonFinancialBasket extends ApprovalBasket {
    public final String id;
    public final BasketStatus status;
    public final String reference;
    public final BasketAction action;
    public final BasketChannel channel;
    public final String authorizationText;
    public final String title;

    public NonFinancialBasket(String id, BasketStatus status, String reference, BasketAction action,
            BasketChannel channel, String authorizationText, String title) {
        this.id = id;
        this.status = status;
        this.reference = reference;
        this.action = action;
        this.channel = channel;
        this.authorizationText = authorizationText;
        this.title = title;
    }

    /** Without an action, the basket is one to authorize. */
    public NonFinancialBasket(String id, BasketStatus status, String reference, BasketChannel channel,
            String authorizationText, String title) {
        this(id, status, reference, BasketAction.AUTHORIZATION, channel, authorizationText, title);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Consent getConsentDetails() {
        return new Consent(action.name(), title);
    }
}
