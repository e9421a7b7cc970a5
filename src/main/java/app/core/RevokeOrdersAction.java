package app.core;

/**
 * A request from the forecasting list to revoke a planned order, posted through
 * ForecastingTriggers; like RefuseDirectDebitAction it carries the backend endpoint of the action
 * (the order's revoke link).
 */
public final class RevokeOrdersAction {
    public final String endpoint;

    public RevokeOrdersAction(String endpoint) {
        this.endpoint = endpoint;
    }
}
