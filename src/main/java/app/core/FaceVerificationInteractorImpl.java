/*
 * Does the face-verification work for the presenter on top of the model source and the fragment's
 * loader manager. verifyFace runs the token submission in a loader with a progress indicator and
 * maps its two outcomes onto the verification callback. awaitCompletion waits for a headless
 * status fragment to finish before calling back, and currentState reads the profile from the model
 * source on each call.
 */
package app.core;

import android.app.Activity;
import androidx.fragment.app.Fragment;

final class FaceVerificationInteractorImpl implements
        FaceVerificationContracts.FaceVerificationInteractor {

    final ModelSource stateProvider;

    private final FlowHost activity;

    final Fragment fragment;

    FaceVerificationInteractorImpl(final FlowHost activity, final Fragment fragment,
            final ModelSource stateProvider) {
        this.activity = activity;
        this.fragment = fragment;
        this.stateProvider = stateProvider;
    }

    @Override
    public final UserProfile currentState() {
        return stateProvider.getUserProfile();
    }

    @Override
    public final void awaitCompletion(
            final FaceVerificationContracts.FaceVerificationInteractor.CompletionCallback callback) {
        // The status fragment is shown on the host activity of the given fragment; the final false
        // is passed on unchanged.
        HeadlessStatusFragment.show(fragment.getActivity(),
                new HeadlessStatusFragment.FinishListener() {
                    @Override
                    public final void onFinished() {
                        stateProvider.getUserProfile();
                        callback.onComplete();
                    }
                }, false);
    }

    @Override
    public final void verifyFace(final String faceToken,
            final FaceVerificationContracts.FaceVerificationInteractor.VerificationCallback callback) {
        final ActivityLoaderHelper activityLoaderHelper =
                new ActivityLoaderHelper<>(activity,
                        new ActivityLoaderHelper.FullCallback() {
                            @Override
                            public final void onData(Object result) {
                                // The data branch is reported as a failure and the result branch
                                // below as a success; both then destroy loader 274.
                                callback.onFailure();
                                // Destroying the loader after delivery stops the loader manager
                                // from handing the same result back again, for example when the
                                // view is recreated.
                                fragment.getLoaderManager().destroyLoader(274);
                            }

                            @Override
                            public final void onResult(Object result) {
                                ((BaseModel) result).error.getMessage();
                                callback.onSuccess();
                                fragment.getLoaderManager().destroyLoader(274);
                            }

                            @Override
                            public final Object create(Activity activity) {
                                // Runs when the loader is created, so each restart submits the
                                // token once.
                                return stateProvider.submitFaceToken(activity, faceToken);
                            }
                        });
        activityLoaderHelper.showProgress = true;
        // restartLoader drops any earlier loader with id 274, so a retry starts a new submission
        // instead of getting an old result. The id must match the destroyLoader calls above.
        fragment.getLoaderManager().restartLoader(274, null, activityLoaderHelper);
    }
}
