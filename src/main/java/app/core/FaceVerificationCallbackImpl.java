/*
 * Turns a face-token check result into presenter actions. Failure discards the token and falls
 * back to status polling; success asks the attached view, if any, for the cancel dialog.
 */
package app.core;

final class FaceVerificationCallbackImpl implements
        FaceVerificationContracts.FaceVerificationInteractor.VerificationCallback {

    final FaceVerificationPresenterImpl presenter;

    FaceVerificationCallbackImpl(final FaceVerificationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure() {
        // Clearing the token makes a later attachView start polling instead of submitting the same
        // token again.
        presenter.interactor.currentState().faceData.faceToken = null;
        presenter.loader.start();
    }

    @Override
    public final void onSuccess() {
        if (presenter.view != null) {
            presenter.view.showCancelDialog();
        }
    }
}
