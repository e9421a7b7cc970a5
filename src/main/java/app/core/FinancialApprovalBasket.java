package app.core;

import java.util.List;

/**
 * A basket of payments awaiting approval (GetBasketResponseHandler): id, status, reference, the
 * action asked, the customer's channel, the orders per account, title, summary text and totals
 * (overview). Approving it signs a consent of its action, described by its title.
 */
public final class FinancialApprovalBasket extends ApprovalBasket {
    public final String id;
    public final BasketStatus status;
    public final String reference;
    public final BasketAction action;
    public final BasketChannel channel;
    public final List<FinancialBasketItem> items;
    public final String title;
    public final String summary;
    public final BasketTotals overview;

    public FinancialApprovalBasket(String id, BasketStatus status, String reference, BasketAction action,
            BasketChannel channel, List<FinancialBasketItem> items, String title, String summary, BasketTotals overview) {
        this.id = id;
        this.status = status;
        this.reference = reference;
        this.action = action;
        this.channel = channel;
        this.items = items;
        this.title = title;
        this.summary = summary;
        this.overview = overview;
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
