package app.core;

import androidx.fragment.app.Fragment;

public final class BirthPlaceRule implements HintStepRule {
    // The house number comes first; once it is known (and not being edited) the place of birth is asked.
    private boolean houseNumberKnown;

    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        // Applies while birthPlace is null. The birthPlaceProvided hint forces it even once a
        // place is known.
        houseNumberKnown = userProfile.profileInfo.details.houseNumber != null && !hints.editHouseNumber;
        return userProfile.profileInfo.details.birthPlace == null || hints.editHouseNumber;
    }

    @Override
    public final Fragment createStep() {
        return houseNumberKnown ? new PlaceOfBirthFragment() : new AmountInputFragment();
    }
}
