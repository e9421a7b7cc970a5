package app.core;

import java.util.List;

/** Turns the links of a planned order into the operations the forecasting list offers on it. */
public interface ForecastingOperationFactory {
    List<ForecastingOperation> createOperation(List<? extends ApiLink> links);
}
