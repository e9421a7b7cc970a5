package app.core;

/**
 * Presenter of the forecasting settings screen (ForecastingFragment): told when the screen starts
 * and when the user's on/off choice has been accepted by the backend.
 */
public interface ForecastingPresenter {
    void start();

    void onForecastingEnabled();

    void onForecastingDisabled();
}
