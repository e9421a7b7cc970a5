/*
 * Hosts the consent step of onboarding and moves to the next sub-screen whenever its input
 * changes. There are three entry points: first view creation, the info screen's proceed, and the
 * consent dialog's result. Each one records any answer on the shared user profile, asks a fresh
 * navigator for the pending pipeline of that profile, and shows it. The close control finishes the
 * activity only when this is the last back stack entry.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.brarerix.mobile.R;

public class ConsentSectionFragment extends BaseFlowFragment implements OnboardingInfoFragment.ProceedListener,
        OnboardingDialogFragment.ResultListener {

    @Override
    public final void onProceed() {
        // The flag is written before the profile is read again below, so the next pipeline is
        // picked after the change is made.
        AppComponent.instance.modelSource().getUserProfile().onboarding.infoShown = true;
        OnboardingNavigator onboardingNavigator = createPresenter();
        final UserProfile userProfile = AppComponent.instance.modelSource().getUserProfile();
        onboardingNavigator.showSubFragment(onboardingNavigator.navigationResult.pendingPipeline(userProfile),
                userProfile);
    }

    @Override
    public final void onConfirmed(Boolean consentGiven) {
        // Stores the dialog answer as given, including a null Boolean, before the next pipeline is
        // chosen.
        AppComponent.instance.modelSource().getUserProfile().onboarding.consentGiven = consentGiven;
        OnboardingNavigator onboardingNavigator = createPresenter();
        final UserProfile userProfile = AppComponent.instance.modelSource().getUserProfile();
        onboardingNavigator.showSubFragment(onboardingNavigator.navigationResult.pendingPipeline(userProfile),
                userProfile);
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater layoutInflater, ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_consent, viewGroup, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle bundle) {
        // A non-null bundle means the fragment is being restored and its child fragments come back
        // with it. Routing runs only on first creation so the step is not shown twice.
        if (bundle == null) {
            OnboardingNavigator onboardingNavigator = createPresenter();
            final UserProfile userProfile = AppComponent.instance.modelSource().getUserProfile();
            onboardingNavigator.showSubFragment(onboardingNavigator.navigationResult.pendingPipeline(userProfile),
                    userProfile);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        super.navigationListener.setMode(ShapeMode.CROSS);
    }

    @Override
    public final boolean onModeSelected(ShapeMode shapeMode, boolean primary) {
        // Closing from the last back stack entry leaves the whole flow
        if (Objects.requireNonNull(getFragmentManager()).getBackStackEntryCount() == 1) {
            Objects.requireNonNull(getActivity()).finish();
            return true;
        }
        // Returning false leaves the press unhandled here, so other handling can act on it.
        return false;
    }
}
