package app.core;

import android.app.Activity;

import javax.annotation.Nonnull;

/**
 * Presenter of the face capture step (ProofFragment). Start loads the onboarding's face
 * verification state (loader 275) for its capture token and opens the capture with it; a load
 * without a token, or with an error, shows the section's help. A successful capture keeps its token
 * in the profile (FaceVerificationFragment sends it) and lets the section wait for the status; a
 * rejected one shows the reason.
 */
final class ProofPresenter implements SectionContracts.SectionPresenter {

    static final int LOADER_ID = 275;

    private final BaseFlowFragment fragment;
    private final SectionContracts.SectionView view;
    private final ModelSource modelSource;
    private boolean attached;

    ProofPresenter(BaseFlowFragment fragment, SectionContracts.SectionView view, ModelSource modelSource) {
        this.fragment = fragment;
        this.view = view;
        this.modelSource = modelSource;
    }

    @Override
    public final void attachView(SectionContracts.Marker marker) {
        attached = marker != null;
    }

    @Override
    public final void onStop() {
        attached = false;
    }

    @Override
    public final void onStart() {
        ActivityLoaderHelper<FaceVerificationState> loader = new ActivityLoaderHelper<>(fragment.navigationListener,
                new ActivityLoaderHelper.FullCallback<FaceVerificationState>() {
                    @Override
                    public FaceVerificationState create(Activity activity) {
                        return modelSource.loadVerificationState(activity);
                    }

                    @Override
                    public void onData(FaceVerificationState state) {
                        fragment.getLoaderManager().destroyLoader(LOADER_ID);
                        if (!attached) {
                            return;
                        }
                        if (state.faceToken == null) {
                            view.showError();
                        } else {
                            view.showMessage(state.faceToken);
                        }
                    }

                    @Override
                    public void onResult(FaceVerificationState state) {
                        fragment.getLoaderManager().destroyLoader(LOADER_ID);
                        if (attached) {
                            view.showError();
                        }
                    }
                });
        loader.showProgress = true;
        fragment.getLoaderManager().restartLoader(LOADER_ID, null, loader);
    }

    @Override
    public final void onResult(@Nonnull FaceResult result) {
        if (attached) {
            view.showResultData(result);
        }
    }

    /** The capture succeeded with this token. */
    final void onCaptured(String token) {
        modelSource.getUserProfile().faceData.faceToken = token;
        if (attached) {
            view.showLoading();
        }
    }

    /** The capture could not run at all. */
    final void onCaptureError() {
        if (attached) {
            view.showError();
        }
    }

    /** The FailureReason the capture's reason names; an unknown or missing one is ambiguous. */
    static FailureReason reasonOf(String reason) {
        if (reason != null) {
            for (FailureReason candidate : FailureReason.values()) {
                if (candidate.name().equalsIgnoreCase(reason)) {
                    return candidate;
                }
            }
        }
        return FailureReason.AMBIGUOUS_OUTCOME;
    }
}
