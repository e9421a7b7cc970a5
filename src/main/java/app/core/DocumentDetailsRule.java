/*
 * Asks for the email address through an InputFragment.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class DocumentDetailsRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        // Holds while no email is stored, or when hints.editEmail asks to change the stored one.
        return userProfile.profileInfo.email == null || hints.editEmail;
    }

    @Override
    public final Fragment createStep() {
        return new InputFragment();
    }
}
