package app.core;

/** Base of the forecasting operations: each stands for one link type of a planned order. */
public abstract class AbstractForecastingOperation implements ForecastingOperation {
    private final ForecastingActionType type;

    protected AbstractForecastingOperation(ForecastingActionType type) {
        this.type = type;
    }

    @Override
    public final ForecastingActionType getType() {
        return type;
    }
}
