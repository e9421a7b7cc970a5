/*
 * Turns presenter calls into FaceView actions, and every navigateTo call passes a UserProfile
 * fetched from the ModelProvider at that moment. The presenter holds two pieces of state. One is
 * an optional Callback that startWithCallback sets and clearCallback drops. The other is a count
 * of help visits, which is handed to the view with each result.
 */
package app.core;

import javax.annotation.Nonnull;

final class FacePresenter implements FaceContracts.FacePresenterContract {

    private final FaceContracts.FaceView view;
    private final FaceContracts.ModelProvider modelProvider;
    private FaceContracts.Callback callback;
    /**
     * Grows by one per showHelp and is not reset in this class; for example, two help visits
     * followed by a result give showResult(result, 2).
     */
    private int helpCount = 0;

    FacePresenter(final FaceContracts.ModelProvider modelProvider, final FaceContracts.FaceView view) {
        this.modelProvider = modelProvider;
        this.view = view;
    }

    @Override
    public final void showIntro() {
        view.navigateTo(modelProvider.getModel(), ProofFragment.class);
    }

    @Override
    public final void startWithCallback(@Nonnull final FaceContracts.Callback callback) {
        this.callback = callback;
        view.navigateTo(modelProvider.getModel(), OnboardingHostFragment.class);
    }

    @Override
    public final void notifyCallback() {
        // Does nothing when no callback is set, either before startWithCallback or after
        // clearCallback.
        if (callback != null) {
            callback.run2();
        }
    }

    @Override
    public final void showResultData(@Nonnull final FaceResult result) {
        view.showResult(result, helpCount);

    }

    @Override
    public final void showIdleState() {
        view.showIdle();
    }

    @Override
    public final void restart() {
        // Clears the stored face result on the profile first, so the profile no longer carries the
        // previous outcome when the host is shown again.
        modelProvider.getModel().faceData.result = null;
        view.navigateTo(modelProvider.getModel(), OnboardingHostFragment.class);
    }

    @Override
    public final void clearCallback() {
        callback = null;
    }

    @Override
    public final void showHelp() {
        helpCount++;
        view.navigateTo(modelProvider.getModel(), VerificationFragment.class);
    }
}
