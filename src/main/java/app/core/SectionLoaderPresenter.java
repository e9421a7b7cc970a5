/*
 * Backs the verification section. attachView starts a loader with id 212 whose ProofLoaderCallback
 * reports to the given proof callback. attachListener waits for a headless status fragment to
 * finish before telling the listener, and getModel reads the user profile from the model source.
 */
package app.core;

import androidx.fragment.app.Fragment;

final class SectionLoaderPresenter implements VerificationContracts.VerificationPresenterContract {

    final Fragment fragment;

    final ModelSource stateProvider;

    final FlowHost activity;

    SectionLoaderPresenter(final FlowHost activity, final Fragment fragment,
            final ModelSource stateProvider) {
        this.activity = activity;
        this.fragment = fragment;
        this.stateProvider = stateProvider;
    }

    @Override
    public final void attachView(
            final VerificationContracts.VerificationPresenterContract.ProofCallback proofCallback) {
        final ActivityLoaderHelper loaderHelper =
                new ActivityLoaderHelper<>(activity,
                        new ProofLoaderCallback(this, proofCallback));
        loaderHelper.showProgress = true;
        // initLoader reuses an existing loader with id 212 instead of starting a new one, so
        // attaching again after recreation picks up the running or finished load.
        fragment.getLoaderManager().initLoader(212, null, loaderHelper);
    }

    @Override
    public final void attachListener(
            final VerificationContracts.VerificationPresenterContract.ProofListener listener) {
        // The final true is passed to the status fragment unchanged; the listener fires only once
        // that fragment reports it has finished.
        HeadlessStatusFragment.show(activity.getActivity(),
                new HeadlessStatusFragment.FinishListener() {
                    @Override
                    public final void onFinished() {
                        stateProvider.getUserProfile();
                        listener.onFinish();
                    }
                }, true);
    }

    @Override
    public final UserProfile getModel() {
        return stateProvider.getUserProfile();
    }
}
