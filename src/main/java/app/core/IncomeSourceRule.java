/*
 * Asks whether the user is a student through a ProfileChoiceFragment.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class IncomeSourceRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        // Holds while the student flag is null, or when hints.profileChoiceEdited makes the choice
        // show again.
        return userProfile.customerFlags.student == null || hints.profileChoiceEdited;
    }

    @Override
    public final Fragment createStep() {
        return new ProfileChoiceFragment();
    }
}
