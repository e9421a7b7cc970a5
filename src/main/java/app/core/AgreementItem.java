package app.core;

/** An agreement row of the overview; showCurrencyCode is set when its group mixes currencies. */
public final class AgreementItem {
    public final Agreement agreement;
    public final boolean showCurrencyCode;

    public AgreementItem(Agreement agreement, boolean showCurrencyCode) {
        this.agreement = agreement;
        this.showCurrencyCode = showCurrencyCode;
    }
}
