/*
 * Waiting screen that polls status through a StatusPoller that getStatusPoller creates lazily.
 * onStart starts the poller, and onStop stops and drops it so the next onStart builds a fresh one.
 * The poller's listener calls lead either to a dialog that cannot be cancelled or to
 * HeadlessStatusFragment. Its onFinished reads the profile status and either re-enters the
 * pipeline after a failed NFC scan or restarts navigation when shouldRetry is set.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarerix.mobile.module.onboarding.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PollingFragment extends BaseFlowFragment implements HeadlessStatusFragment.FinishListener, StatusPoller.Listener {
    @Nullable
    private StatusPoller statusPoller;

    /**
     * Creates the poller on first use with the app's poll interval and reuses it until onStop
     * clears the field.
     */
    @Nonnull
    private StatusPoller getStatusPoller() {
        if (this.statusPoller != null) {
            return this.statusPoller;
        } else {
            this.statusPoller = StatusPollerFactory.getInstance().createPoller(this, AppComponent.instance.getPollInterval());
            return this.statusPoller;
        }
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.O, container, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        // Builds the poller as soon as the view exists, so onStart normally finds one already
        // there.
        this.getStatusPoller();
    }

    @Override
    public final void openNextStep() {
        (new ConfirmDialogBuilder()).setCancelable2(false).setTitle(this.getString(R.string.aG)).setMessage(this.getString(R.string.ay)).setPositiveText(this.getString(R.string.aD)).setNegativeAction(new Runnable() {
            @Override
            public final void run() {
                UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
                profile.onboardingState.scanFailed = false;
                profile.documentState.documentId = null;
                ActivityNavigator navigator = new ActivityNavigator(PollingFragment.this.getActivity(), PollingFragment.this, AppComponent.instance.navigation().navigationFactory());
                navigator.navigateToActivity(profile);
            }
        }).show(this.getFragmentManager(), "dialogTag");
    }

    @Override
    public final void checkStatus() {
        HeadlessStatusFragment.show(this.getActivity(), this, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.getStatusPoller().start();
    }

    @Override
    public void onResume() {
        super.onResume();
        navigationListener.setMode(ShapeMode.NONE);
    }

    @Override
    public void onStop() {
        if (this.statusPoller != null) {
            this.statusPoller.stop();
        }

        // Nulling the field after stop makes getStatusPoller create a new poller on the next start
        // instead of starting the stopped one again.
        this.statusPoller = null;
        super.onStop();
    }

    @Override
    public final boolean onModeSelected(ShapeMode shapeMode, boolean clicked) {
        // Always reports the mode selection as handled and does nothing else.
        return true;
    }

    @Override
    public final void onFinished() {
        final UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
        OnboardingState state = profile.onboardingState;
        // A null status is stored as ONBOARDING, so it counts as neither of the scan failures
        // checked below.
        if (state.status == null)
            state.status = OnboardingStatus.ONBOARDING;
        OnboardingStatus status = state.status;
        // Example: status NFC_SCAN_WAS_INCORRECT stops polling and posts the pipeline step after
        // PollingFragment; status ONBOARDING with shouldRetry false does nothing and leaves the
        // poller running.
        boolean scanFailed = OnboardingStatus.NFC_SCAN_UNSUPPORTED_DOCUMENT.equals(status)
                || OnboardingStatus.NFC_SCAN_WAS_INCORRECT.equals(status);
        if (scanFailed) {
            if (statusPoller != null)
                statusPoller.stop();
            // The pipeline step is posted to the main looper and uses the profile captured above.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    OnboardingNavigator navigator = createPresenter();
                    UserProfile current = profile;
                    navigator.showSubFragment(navigator.navigationResult.onboardingPipeline(current, PollingFragment.class), current);
                }
            });
        } else if (profile.onboardingState.shouldRetry) {
            StatusPoller poller = statusPoller;
            if (poller != null)
                poller.stop();
            ActivityNavigator navigator = new ActivityNavigator(this.getActivity(), this, AppComponent.instance.navigation().navigationFactory());

            navigator.navigateToActivity(profile);
        }
    }

}
