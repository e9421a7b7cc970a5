package app.core;

import androidx.fragment.app.Fragment;

public final class BirthPlaceRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        // Applies while birthPlace is null. The birthPlaceProvided hint forces it even once a
        // place is known.
        return userProfile.profileInfo.details.birthPlace == null || hints.editHouseNumber;
    }

    @Override
    public final Fragment createStep() {
        return new AmountInputFragment();
    }
}
