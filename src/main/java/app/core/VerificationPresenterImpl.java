package app.core;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Presenter of VerificationFragment. Start checks Google Play services (needed by the face capture),
 * then loads the onboarding status (loader 212, SectionLoaderPresenter). A status that is ready
 * moves on to the activity the profile calls for; a status carrying an error opens the screen that
 * error asks for (the capture, result code 698), and a failed load without one shows the warning
 * dialog, whose retry loads again. After the capture returns, the status is refreshed and the
 * section is told to finish.
 */
final class VerificationPresenterImpl implements VerificationContracts.VerificationPresenter {

    private final VerificationContracts.VerificationPresenterContract interactor;
    private final VerificationContracts.ResultView resultView;
    @Nullable
    private VerificationContracts.VerificationView view;

    private final VerificationContracts.VerificationPresenterContract.ProofCallback proofCallback =
            new VerificationContracts.VerificationPresenterContract.ProofCallback() {
                @Override
                public void onSuccess(ErrorMessage2 message) {
                    resultView.showModel(interactor.getModel());
                }

                @Override
                public void onFailure(ErrorMessage2 message) {
                    VerificationContracts.VerificationView current = view;
                    if (current == null) {
                        return;
                    }
                    if (message != null && message.error != null) {
                        current.startCapture(message.error);
                    } else {
                        current.showError();
                    }
                }
            };

    VerificationPresenterImpl(VerificationContracts.VerificationPresenterContract interactor,
            VerificationContracts.ResultView resultView) {
        this.interactor = interactor;
        this.resultView = resultView;
    }

    @Override
    public final void attachView(@Nonnull VerificationContracts.VerificationView view) {
        this.view = view;
    }

    /** The start button: without Play services the install dialog shows instead of loading. */
    @Override
    public final void onPause() {
        VerificationContracts.VerificationView current = view;
        if (current != null && !current.isPlayServicesAvailable()) {
            current.showLoading();
            return;
        }
        interactor.attachView(proofCallback);
    }

    /** Retry from the warning dialog. */
    @Override
    public final void onStart() {
        interactor.attachView(proofCallback);
    }

    /** The capture finished: refresh the status, then let the section finish. */
    @Override
    public final void onStop() {
        interactor.attachListener(new VerificationContracts.VerificationPresenterContract.ProofListener() {
            @Override
            public void onFinish() {
                resultView.showIdle();
            }
        });
    }

    /** The view is gone (onDestroyView): later results show nothing. */
    @Override
    public final void onResume() {
        view = null;
    }
}
