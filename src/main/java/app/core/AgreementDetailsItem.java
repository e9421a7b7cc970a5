package app.core;

/** List row above the transactions that shows the agreement's details (ForecastingAdapterDataComposer). */
public final class AgreementDetailsItem {
    public final Agreement agreement;

    public AgreementDetailsItem(Agreement agreement) {
        this.agreement = agreement;
    }
}
