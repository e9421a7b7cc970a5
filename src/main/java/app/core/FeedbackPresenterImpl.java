package app.core;

/**
 * Presenter of the face verification feedback screen (orig. onboarding sections.face.feedback
 * FeedbackPresenter): shows why the last attempt failed, adds the tips from the second failed try
 * on, and sends a retry back to the capturing screen.
 */
final class FeedbackPresenterImpl implements FeedbackContract.Presenter {

    /** Tries from which the tips are shown as well. */
    private static final int TRIES_BEFORE_TIPS = 2;

    private FeedbackContract.View view;

    @Override
    public void attach(FeedbackContract.View view) {
        this.view = view;
    }

    /**
     * Also logs the reason with the onboarding analytics. Tries of -1 (unknown) show no tips.
     */
    @Override
    public void onFeedbackReceived(FailureReason reason, int tries) {
        AppComponent.instance.analytics().trackOnboardingErrorSelfie(reason);
        if (view == null) {
            return;
        }
        view.showTitle(FeedbackText.titleFor(reason));
        view.showDescription(FeedbackText.descriptionFor(reason));
        if (tries >= TRIES_BEFORE_TIPS) {
            view.showTips();
        }
    }

    @Override
    public void onRetryTapped() {
        if (view != null) {
            view.navigateToCapturing();
        }
    }
}
