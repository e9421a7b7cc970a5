package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Loader callback of the verification section (loader 212, started by
 * SectionLoaderPresenter.attachView): loads the onboarding status through the presenter's model
 * source and tells the proof callback how it went. A success is handed on by LoaderRestartTask,
 * which first releases loader 212.
 */
final class ProofLoaderCallback implements ActivityLoaderHelper.FullCallback<ErrorMessage2> {
    final SectionLoaderPresenter presenter;

    final VerificationContracts.VerificationPresenterContract.ProofCallback callback;

    ProofLoaderCallback(SectionLoaderPresenter presenter,
            VerificationContracts.VerificationPresenterContract.ProofCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public ErrorMessage2 create(Activity activity) {
        BaseModel status = presenter.stateProvider.load(activity);
        ErrorMessage2 result = new ErrorMessage2();
        result.error = status != null ? status.error : null;
        return result;
    }

    /** Loaded without error. */
    @Override
    public void onData(ErrorMessage2 data) {
        new Handler(Looper.getMainLooper()).post(new LoaderRestartTask(this, data));
    }

    /** Loaded with an error (or nothing). */
    @Override
    public void onResult(ErrorMessage2 data) {
        presenter.fragment.getLoaderManager().destroyLoader(212);
        callback.onFailure(data);
    }
}
