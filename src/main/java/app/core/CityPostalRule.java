/*
 * Asks for address details through a ProductInfoFragment.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class CityPostalRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        // Holds when street or city is still null, or when hints.editAddressDetails asks to change
        // them; with both stored and no edit, the step is skipped.
        return userProfile.profileInfo.details.street == null || userProfile.profileInfo.details.city == null || hints.editAddressDetails;
    }

    @Override
    public final Fragment createStep() {
        return new ProductInfoFragment();
    }
}
