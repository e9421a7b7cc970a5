package app.core;

/** Refuse a planned direct debit; the list posts a RefuseDirectDebitAction for it. */
public final class RefuseDdOperation extends AbstractForecastingOperation {
    public RefuseDdOperation() {
        super(ForecastingActionType.REFUSE_DD);
    }
}
