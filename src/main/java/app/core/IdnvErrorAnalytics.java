package app.core;

/**
 * Analytics of the IDnV error screen: the dismiss and action clicks, per error kind. The IDnV
 * flow implements it with its own event names.
 */
public interface IdnvErrorAnalytics {
    void trackDismissForFirstType();

    void trackDismissForSecondType();

    void trackActionForFirstType();

    void trackActionForSecondType();
}
