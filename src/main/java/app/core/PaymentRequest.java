/*
 * An immutable value for one payment request: its description, amount, currency, whether the
 * amount is only a suggestion, a link to share, and the text for its QR code. The constructor sets
 * every field once, with no null or range checks, and getters expose them.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * One payment request in detail (com.brarerix.mobile.module.paymentrequest.PaymentRequest, missing
 * from the first commit): what the detail screen shows, shares and encodes in its QR code.
 */
public final class PaymentRequest {
    private final String description;
    /**
     * The name says cents but the value is kept as a BigDecimal, and nothing here converts it to
     * whole units.
     */
    private final BigDecimal amountInCents;
    private final Currency currency;
    private final boolean suggestedAmount;
    private final String shareUrl;
    private final String qrData;

    public PaymentRequest(String description, BigDecimal amountInCents, Currency currency, boolean suggestedAmount,
            String shareUrl, String qrData) {
        this.description = description;
        this.amountInCents = amountInCents;
        this.currency = currency;
        this.suggestedAmount = suggestedAmount;
        this.shareUrl = shareUrl;
        this.qrData = qrData;
    }

    public final String getDescription() {
        return description;
    }

    public final BigDecimal getAmountInCents() {
        return amountInCents;
    }

    public final Currency getCurrency() {
        return currency;
    }

    public final boolean getSuggestedAmount() {
        return suggestedAmount;
    }

    public final String getShareUrl() {
        return shareUrl;
    }

    public final String getQrData() {
        return qrData;
    }
}
