/*
 * Moves the onboarding flow between screens by swapping fragments into the fragment container
 * through the host fragment's FragmentManager. When no sub-fragment is given, it falls back to
 * ActivityNavigator. The PipelineProvider builds each profile screen first. Each swap is added to
 * the back stack, so back returns to the earlier screen.
 */
package app.core;

import com.brarerix.mobile.module.onboarding.R;

import javax.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class OnboardingNavigator {
    private final ActivityNavigator activityNavigator;
    private final Fragment fragment;
    public final PipelineProvider navigationResult;

    public OnboardingNavigator(final Fragment fragment, final PipelineProvider navigationResult, final ActivityNavigator activityNavigator) {
        this.fragment = fragment;
        this.navigationResult = navigationResult;
        this.activityNavigator = activityNavigator;
    }

    /**
     * Does nothing without a FragmentManager, or when both arguments are null.
     */
    public final void showSubFragment(final Fragment fragment, @Nullable final UserProfile userProfile) {
        final FragmentManager fragmentManager = this.fragment.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        if (fragment != null) {
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.addToBackStack(null);
            final int containerViewId = R.id.fragmentContainer;
            // Rejects a zero id before replace, which needs a real container view.
            if (containerViewId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            // operation 2 replaces the fragment in the container
            fragmentTransaction.replace(containerViewId, fragment, "subFragment");
            // commit schedules the transaction; it does not run immediately.
            fragmentTransaction.commit();
            return;
        }
        // A null fragment with a profile leaves through navigateToActivity, which finishes the
        // host activity.
        if (userProfile != null) {
            this.activityNavigator.navigateToActivity(userProfile);
        }
    }

    /**
     * Returns true after committing the swap and false when the pipeline yields no fragment. It
     * throws IllegalStateException when the host has no FragmentManager, where showSubFragment
     * just returns.
     */
    public final boolean showProfileFragment(final UserProfile userProfile, final ProfileHints profileHints, final Class<? extends BaseFlowFragment> clazz) {
        final FragmentManager fragmentManager;
        fragmentManager = this.fragment.getFragmentManager();
        if (fragmentManager != null) {
            final Fragment fragment;
            final FragmentTransaction fragmentTransaction;
            fragment = this.navigationResult.profilePipeline(userProfile, profileHints, clazz);
            if (fragment == null) {
                return false;
            }
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.addToBackStack(null);
            final int containerViewId = R.id.fragmentContainer;
            if (containerViewId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            // operation 2 replaces the fragment in the container
            fragmentTransaction.replace(containerViewId, fragment, "profileFragment");
            fragmentTransaction.commit();
            return true;
        } else {
            throw new IllegalStateException("fragment manager is null");
        }
    }
}
