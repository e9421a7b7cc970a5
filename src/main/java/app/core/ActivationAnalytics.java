package app.core;

/**
 * The pages and events the enrolment activation flow tracks (ActivationPresenter and the dialogs
 * ActivationFragment shows); the app implements it on its analytics.
 */
public interface ActivationAnalytics {
    /** The activation flow was opened. */
    void track();

    void trackGenericError();

    void trackNetworkError();
}
