package app.core;

import androidx.fragment.app.Fragment;

/**
 * Profile-section rule (PipelineFactory.profilePipeline). Asks the date (DatePickerFragment writes customerFlags.date) once the user answered that there is one (hasDate, ChoiceFragment), or when it is being edited.
 */
public final class EmploymentRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        return (Boolean.TRUE.equals(userProfile.customerFlags.hasDate) && userProfile.customerFlags.date == null) || hints.editDate;
    }

    @Override
    public final Fragment createStep() {
        return new DatePickerFragment();
    }
}
