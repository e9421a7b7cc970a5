package app.core;

/** The older money transfer tracking calls: pages and the events of the confirm step. */
public interface DeprecatedMoneyTransferTracking {
    void trackPage();

    void trackPageConfirmation();

    void trackEventAccountChanged();

    void trackEventResend();

    void trackEventDailyLimitExceeded();
}
