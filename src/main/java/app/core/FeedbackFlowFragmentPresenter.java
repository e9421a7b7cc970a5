package app.core;

/**
 * Presenter of the feedback survey flow screen (FeedbackFlowFragmentInjector): moves the view from
 * the form to the confirmation once the feedback was sent, and leaves through the navigation
 * triggers.
 */
public final class FeedbackFlowFragmentPresenter {
    final FeedbackFlowFragmentView view;
    final FeedbackNavigationTriggers navigationTriggers;
    final FeedbackAnalytics analytics;

    public FeedbackFlowFragmentPresenter(FeedbackFlowFragmentView view, FeedbackNavigationTriggers navigationTriggers,
            FeedbackAnalytics analytics) {
        this.view = view;
        this.navigationTriggers = navigationTriggers;
        this.analytics = analytics;
    }

    /** The form was sent: the confirmation is shown. */
    public void onFeedbackSent() {
        view.mutableState.setValue(FeedbackFlowListState.ConfirmationScreen.INSTANCE);
    }

    /** Closing the form or the confirmation ends the survey. */
    public void onClose() {
        navigationTriggers.close();
    }
}
