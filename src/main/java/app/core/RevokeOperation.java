package app.core;

/** Revoke a planned order (the order's "revoke" link); the list posts a RevokeOrdersAction for it. */
public final class RevokeOperation extends AbstractForecastingOperation {
    public RevokeOperation() {
        super(ForecastingActionType.REVOKE);
    }
}
