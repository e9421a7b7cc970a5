package app.core;

import com.brarerix.mobile.module.onboarding.R;

import javax.annotation.Nullable;

public final class OnboardingNavigator {
    private final ActivityNavigator activityNavigator;
    private final Fragment fragment;
    public final FragmentFactory navigationResult;

    public OnboardingNavigator(final Fragment fragment, final FragmentFactory navigationResult, final ActivityNavigator activityNavigator) {
        this.fragment = fragment;
        this.navigationResult = navigationResult;
        this.activityNavigator = activityNavigator;
    }

    public final void showSubFragment(final Fragment fragment, @Nullable final UserProfile userProfile) {
        final FragmentManager fragmentManager = this.fragment.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        if (fragment != null) {
            final FragmentTransaction fragmentTransaction = new FragmentManagerBridge(fragmentManager);
            if (!fragmentTransaction.mAllowAddToBackStack) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            fragmentTransaction.mAddToBackStack = true;
            fragmentTransaction.mName = null;
            final int containerViewId = R.id.fragmentContainer;
            if (containerViewId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            // operation 2 replaces the fragment in the container
            fragmentTransaction.doAddOp(containerViewId, fragment, "subFragment", 2);
            fragmentTransaction.commit();
            return;
        }
        if (userProfile != null) {
            this.activityNavigator.navigateToActivity(userProfile);
        }
    }

    public final boolean showProfileFragment(final UserProfile userProfile, final ProfileHints profileHints, final Class<? extends BaseFlowFragment> clazz) {
        final FragmentManager fragmentManager;
        fragmentManager = this.fragment.getFragmentManager();
        if (fragmentManager != null) {
            final Fragment fragment;
            final FragmentTransaction fragmentTransaction;
            fragment = this.navigationResult.createFragment(userProfile, profileHints, clazz);
            if (fragment == null) {
                return false;
            }
            fragmentTransaction = new FragmentManagerBridge(fragmentManager);
            if (!fragmentTransaction.mAllowAddToBackStack) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            fragmentTransaction.mAddToBackStack = true;
            fragmentTransaction.mName = null;
            final int containerViewId = R.id.fragmentContainer;
            if (containerViewId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            // operation 2 replaces the fragment in the container
            fragmentTransaction.doAddOp(containerViewId, fragment, "profileFragment", 2);
            fragmentTransaction.commit();
            return true;
        } else {
            throw new IllegalStateException("fragment manager is null");
        }
    }
}
