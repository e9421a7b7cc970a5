package app.core;

import androidx.fragment.app.Fragment;

/**
 * Profile-section rule (PipelineFactory.profilePipeline). Lets the user type the name
 * (NameEntryFragment) when none is set, first name before last name. PipelineFactory builds new
 * rules for every lookup, so the name type found in isSatisfied is the one createStep asks for.
 */
public final class ReferralRule implements HintStepRule {
    private NameType missing = NameType.FIRSTNAME;

    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        if (userProfile.personalInfo.firstName == null) {
            missing = NameType.FIRSTNAME;
            return true;
        }
        if (userProfile.personalInfo.lastName == null) {
            missing = NameType.LASTNAME;
            return true;
        }
        return false;
    }

    @Override
    public final Fragment createStep() {
        return NameEntryFragment.newInstance(missing);
    }
}
