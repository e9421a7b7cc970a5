package app.core;

/** An operation the forecasting list offers on a planned order (revoke it, refuse the direct debit). */
public interface ForecastingOperation {
    ForecastingActionType getType();
}
