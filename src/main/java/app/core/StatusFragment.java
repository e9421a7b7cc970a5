/*
 * Status screen that polls only while resumed. onResume creates and starts a poller with the retry
 * interval, and onPause stops and drops it, so each resume gets a new poller. When the poller asks
 * for a status check, an ERROR status sends the profile to an ActivityNavigator and an ONBOARDING
 * status starts HeadlessStatusFragment, whose onFinished does nothing here. Any other status is
 * ignored.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarerix.mobile.module.onboarding.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class StatusFragment extends BaseFlowFragment implements HeadlessStatusFragment.FinishListener, StatusPoller.Listener {
    @Nullable
    private StatusPoller statusPoller;

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by super is discarded; only this layout is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.T, container, false);
    }

    @Override
    public void onPause() {
        if (this.statusPoller != null) {
            this.statusPoller.stop();
            this.statusPoller = null;
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.statusPoller = StatusPollerFactory.getInstance().createPoller(this, AppComponent.instance.getRetryPollInterval());
        this.statusPoller.start();
        // Sets the top mode to NONE on every resume.
        navigationListener.setMode(ShapeMode.NONE);
    }

    @Override
    public final boolean onModeSelected(ShapeMode shapeMode, boolean clicked) {
        // Always reports the mode selection as handled, so the mode control has no further effect
        // here.
        return true;
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void openNextStep() {
        ActivityNavigator navigator = new ActivityNavigator(this.getActivity(), this, AppComponent.instance.navigation().navigationFactory());
        // Navigates from the current profile without resetting its scan state or document id.
        navigator.navigateToActivity(AppComponent.instance.modelSource().getUserProfile());
    }

    @Override
    public final void checkStatus() {
        final UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
        OnboardingState state = profile.onboardingState;
        // A missing status is stored as ONBOARDING before it is compared
        if (state.status == null) {
            state.status = OnboardingStatus.ONBOARDING;
        }
        boolean isOnboarding = OnboardingStatus.ONBOARDING.equals(state.status);
        boolean isError = OnboardingStatus.ERROR.equals(state.status);

        // Example: a null status becomes ONBOARDING and starts a headless check, ERROR navigates
        // at once, and NFC_SCAN_WAS_INCORRECT does neither.
        if (isError) {
            ActivityNavigator navigator = new ActivityNavigator(this.getActivity(), this, AppComponent.instance.navigation().navigationFactory());
            navigator.navigateToActivity(profile);
        } else if (isOnboarding) {
            HeadlessStatusFragment.show(this.getActivity(), this, false);
        }
    }
}
