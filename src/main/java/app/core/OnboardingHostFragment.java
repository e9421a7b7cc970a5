/*
 * Hosts the face step and forwards its events to a FacePresenter built when the view is created.
 * The presenter reads the profile through FlowStateProvider and drives screens through
 * SectionNavigator2, which swaps child fragments in this fragment's manager. Callbacks from the
 * verification, proof and failure feedback fragments are passed straight to the presenter, so they
 * rely on onViewCreated having run.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class OnboardingHostFragment extends BaseFlowFragment implements FaceContracts.Callback, VerificationFragment.Listener, ProofFragment.SectionCallback, FailureFeedbackFragment.RetryListener {
    /**
     * Created in onViewCreated; its callback to this fragment is cleared in onDestroyView.
     */
    private FaceContracts.FacePresenterContract presenter;

    @Override
    public final boolean onModeSelected(ShapeMode shape, boolean proceed) {
        // Forward navigation goes to the base class; any other choice is consumed here by asking
        // the presenter to notify its callback.
        if (proceed) {
            return super.onModeSelected(shape, true);
        } else {
            presenter.notifyCallback();
            return true;
        }
    }

    /** Back on the face step (FacePresenter.notifyCallback) asks whether to close the flow. */
    @Override
    public final void run2() {
        showCloseFlowDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Objects.requireNonNull(getActivity());
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.onboarding_primary));
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding_host, container, false);
    }

    @Override
    public void onDestroyView() {
        // Undoes startWithCallback(this) from onViewCreated before the base teardown runs.
        presenter.clearCallback();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {

        presenter = new FacePresenter(new FlowStateProvider(AppComponent.instance.modelSource()), new SectionNavigator2(getFragmentManager(), new ActivityNavigator(getActivity(), this, AppComponent.instance.navigation().navigationFactory()), createPresenter()));
        // A new presenter is made on each view creation, so nothing from an earlier view's
        // presenter is carried over.
        presenter.startWithCallback(this);
    }

    @Override
    public final void showResult(@Nonnull FaceResult r) {
        presenter.showResultData(r);
    }

    @Override
    public final void showError() {
        presenter.showHelp();
    }

    @Override
    public final void showLoading() {
        presenter.showIdleState();
    }

    @Override
    public final void onFinish() {
        // The help screen (VerificationFragment) is done: back to the face capture intro.
        presenter.showIntro();
    }

    @Override
    public final void onRetry() {
        // A retry from the failure feedback screen restarts the presenter's flow.
        presenter.restart();
    }
}
