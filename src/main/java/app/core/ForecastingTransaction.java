package app.core;

/**
 * A transaction of a payment account that has invoices (com.brarerix.mobile.transactions ForecastingTransaction):
 * ForecastingAdapterDataComposer converts such transactions so the list shows them with their invoices.
 */
public final class ForecastingTransaction extends Transaction4 {
    public ForecastingTransaction(Transaction4 source) {
        super(source);
    }
}
