package app.core;

import androidx.fragment.app.Fragment;

/**
 * Profile-section rule (PipelineFactory.profilePipeline). Asks the source of income (IncomeSourceFragment, editSelection) while it is missing or being edited.
 */
public final class TaxResidencyRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        return userProfile.customerFlags.incomeSource == null || hints.editSelection;
    }

    @Override
    public final Fragment createStep() {
        return new IncomeSourceFragment();
    }
}
