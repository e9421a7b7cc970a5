/*
 * Carries out the face presenter's view commands, either by swapping fragments in the given
 * manager's container or by handing off to OnboardingNavigator. Idle shows a VerificationFragment
 * and a result shows a FailureFeedbackFragment; both replace the contents of the same container
 * under the "subFragment" tag. Navigation to another step goes through the navigator's
 * verification pipeline.
 */
package app.core;

import com.brarerix.mobile.module.onboarding.R;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

final class SectionNavigator2 implements FaceContracts.FaceView {

    private final FragmentManager fragmentManager;
    private final ActivityNavigator flowHelper;
    private final OnboardingNavigator navigator;

    SectionNavigator2(FragmentManager fragmentManager, ActivityNavigator flowHelper, OnboardingNavigator navigator) {
        this.fragmentManager = fragmentManager;
        this.flowHelper = flowHelper;
        this.navigator = navigator;
    }

    @Override
    public final void showIdle() {
        FragmentTransaction tx = fragmentManager.beginTransaction();
        int containerId = R.id.fragment_container;
        Fragment fragment = new VerificationFragment();
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        tx.replace(containerId, fragment, "subFragment");
        // commit queues the swap, so the new fragment is not yet in the manager when this returns.
        tx.commit();
    }

    @Override
    public final void navigateTo(UserProfile profile, Class<? extends BaseFlowFragment> next) {
        // The navigator receives the pipeline's result for this profile and requested class, plus
        // the profile itself.
        navigator.showSubFragment(navigator.navigationResult.verificationPipeline(profile, next), profile);
    }

    @Override
    public final void showResult(FaceResult faceResult, int attempt) {
        FragmentTransaction tx = fragmentManager.beginTransaction();
        int containerId = R.id.fragment_container;
        // The attempt count is passed unchanged to the feedback screen.
        Fragment fragment = FailureFeedbackFragment.newInstance(faceResult, attempt);
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        tx.replace(containerId, fragment, "subFragment");
        tx.commit();
    }
}
