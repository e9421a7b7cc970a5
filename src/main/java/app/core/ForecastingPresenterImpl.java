package app.core;

/**
 * Forecasting settings presenter on the agreements repository: forecasted balances are part of
 * the agreements overview, so a changed forecasting status loads the overview again.
 */
public final class ForecastingPresenterImpl implements ForecastingPresenter {
    private final Repository repository;

    public ForecastingPresenterImpl(Repository repository) {
        this.repository = repository;
    }

    /** Loads the overview when the repository has none yet (the screen can be opened first). */
    @Override
    public void start() {
        if (this.repository.channel.getValueOrNull() == null) {
            this.repository.clear();
        }
    }

    @Override
    public void onForecastingEnabled() {
        this.repository.clear();
    }

    @Override
    public void onForecastingDisabled() {
        this.repository.clear();
    }
}
