/*
 * Asks about hasDate with a ChoiceFragment, but only for profiles flagged as students.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class ComplianceRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        CustomerFlags flags = userProfile.customerFlags;
        // Boolean.TRUE.equals treats a null student flag as false; the edit hint forces the step
        // even if hasDate is answered.
        return (flags.hasDate == null && Boolean.TRUE.equals(flags.student)) || hints.editHasDate;
    }

    @Override
    public final Fragment createStep() {
        return new ChoiceFragment();
    }
}
