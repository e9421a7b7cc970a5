/*
 * Asks about Dutch residence with a WarningFragment while the dutchResident flag is still null, or
 * again when hints.warningEdited is set.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class AddressMissingRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        return userProfile.customerFlags.dutchResident == null || hints.warningEdited;
    }

    @Override
    public final Fragment createStep() {
        return new WarningFragment();
    }
}
