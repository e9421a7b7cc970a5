package app.core;

import androidx.fragment.app.Fragment;

/**
 * One rule of a FragmentLookup: whether the onboarding goes on to this rule's step from the
 * current fragment, and the step's fragment.
 */
public interface StepRule {

    boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentFragment);

    Fragment createStep();
}
