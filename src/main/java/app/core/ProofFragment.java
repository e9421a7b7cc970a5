package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarerix.mobile.R;
import com.jallelor.sdk.JalleLor;
import com.jallelor.sdk.core.exception.JalleLorException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The face capture step of onboarding (FacePresenter.showIntro). Start fetches a capture token and
 * opens the face capture (JalleLorLauncher); the capture's outcome arrives at listener and goes to
 * the presenter, which reports it to the section (OnboardingHostFragment) through SectionCallback.
 */
public class ProofFragment extends BaseFlowFragment implements SectionContracts.Marker {

    /** What the section fragment tagged "SectionTag" does with the outcome (SectionViewImpl). */
    public interface SectionCallback {

        /** The capture went through: the status is awaited. */
        void showLoading();

        /** The capture could not run: help is shown. */
        void showError();

        /** The capture was rejected for this reason. */
        void showResult(@Nonnull FaceResult result);
    }

    private ProofPresenter presenter;

    /** Told by the face capture (or by JalleLorLauncher's mock results) how the capture ended. */
    public final JalleLor.Listener listener = new JalleLor.Listener() {
        @Override
        public void onCancelled() {
            // Back on this screen: the user may start again.
        }

        @Override
        public void onConnected() {
        }

        @Override
        public void onConnecting() {
        }

        @Override
        public void onError(JalleLorException exception) {
            presenter.onCaptureError();
        }

        @Override
        public void onFailure(JalleLor.FailureResult failureResult) {
            presenter.onResult(new FaceResult(ProofPresenter.reasonOf(failureResult.reason)));
        }

        @Override
        public void onProcessing(double progress, String message) {
        }

        @Override
        public void onSuccess(JalleLor.SuccessResult successResult) {
            presenter.onCaptured(successResult.token);
        }
    };

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_proof, container, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        presenter = new ProofPresenter(this, new SectionViewImpl(this), AppComponent.instance.modelSource());
        presenter.attachView(this);
        JalleLor.addListener(listener);
        view.findViewById(R.id.proof_start_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onStart();
            }
        });
    }

    @Override
    public void onDestroyView() {
        JalleLor.removeListener(listener);
        presenter.onStop();
        super.onDestroyView();
    }
}
