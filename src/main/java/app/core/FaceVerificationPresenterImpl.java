/*
 * Drives the face-verification step by holding the current view, the interactor, the navigator and
 * a poller that reports back to it. The view is null between detachView and the next attachView,
 * so each call into it is null-checked first. Each poll completion reads the latest profile. It
 * then either reroutes on a face mismatch, exits when progress is finished, or leaves the poller
 * running.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Checks an existing face token directly, otherwise polls. Polling results return through
 * checkStatus and openNextStep, and detachView stops the poller.
 */
final class FaceVerificationPresenterImpl implements
        FaceVerificationContracts.FaceVerificationPresenter, StatusPoller.Listener {

    final FaceVerificationContracts.FaceVerificationInteractor interactor;

    FaceVerificationContracts.FaceVerificationView view;

    final FaceVerificationContracts.FaceNavigator navigator;

    final StatusPoller loader;

    FaceVerificationPresenterImpl(
            final FaceVerificationContracts.FaceVerificationInteractor interactor,
            final FaceVerificationContracts.FaceNavigator navigator, final StatusPollerFactory pollerFactory) {
        this.interactor = interactor;
        this.navigator = navigator;
        // The presenter registers itself as the poller's listener, so poll events arrive at
        // checkStatus and openNextStep.
        this.loader = pollerFactory.createPoller(this, AppComponent.instance.pollingConfig());
    }

    @Override
    public final void navigateNext() {
        navigator.exit(interactor.currentState());
    }

    @Override
    public final void openNextStep() {
        // Copied to a local so a detach between the check and the call cannot lead to a null
        // dereference.
        final FaceVerificationContracts.FaceVerificationView currentView = view;
        if (currentView != null) {
            currentView.showRetryDialog();
        }
    }

    @Override
    public final void checkStatus() {
        interactor.awaitCompletion(
                new FaceVerificationContracts.FaceVerificationInteractor.CompletionCallback() {
                    @Override
                    public final void onComplete() {
                        final UserProfile userProfile = interactor.currentState();
                        final FlowState flowState = userProfile.progress;
                        // A missing status counts as the regular onboarding flow
                        if (flowState.status == null) {
                            flowState.status = OnboardingStatus.ONBOARDING;
                        }
                            // Example: status FACE_RECOGNITION_DID_NOT_MATCH stops polling and
                            // reopens this step. Any other status with progress finished stops
                            // polling and exits. Otherwise nothing happens and polling goes on.
                            if (OnboardingStatus.FACE_RECOGNITION_DID_NOT_MATCH.equals(flowState.status)) {
                                loader.stop();
                                // Posting to the main looper runs the navigation on the UI thread,
                                // whatever thread delivers this callback.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public final void run() {
                                        navigator.navigateTo(userProfile, FaceVerificationFragment.class);
                                    }
                                });
                            } else if (userProfile.progress.finished) {
                                loader.stop();
                                navigator.exit(userProfile);
                            }
                    }
                });
    }

    @Override
    public final void attachView(
            final FaceVerificationContracts.FaceVerificationView view) {
        this.view = view;
        final String faceToken =
                interactor.currentState().faceData.faceToken;
        // With a stored token the check runs at once; without one the poller is started. Example:
        // after a failed check the token is null, so attaching again starts polling.
        if (faceToken != null) {
            interactor.verifyFace(faceToken,
                    new FaceVerificationCallbackImpl(this));
        } else {
            loader.start();
        }
    }

    @Override
    public final void retry() {
        // Reads the token at call time, so it sees any change made since the last check.
        final String faceToken =
                interactor.currentState().faceData.faceToken;
        interactor.verifyFace(faceToken,
                new FaceVerificationCallbackImpl(this));
    }

    @Override
    public final void detachView() {
        // Clearing the view first keeps callbacks that arrive after detach away from the destroyed
        // screen, and stopping the poller ends further checkStatus calls.
        view = null;
        loader.stop();
    }
}
