/*
 * Yields a ResultFragment built from the Dutch-resident failure title and description strings once
 * the resident flag is true.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.module.onboarding.R;

public final class DutchResidentRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        Boolean bool = userProfile.customerFlags.dutchResident;
        // A null flag gives false, so only an explicit true answer brings up the failure screen.
        return bool != null && bool.booleanValue();
    }

    @Override
    public final Fragment createStep() {
        return ResultFragment.newInstance(R.string.onboarding_dutch_resident_failure_title, R.string.onboarding_dutch_resident_failure_description);
    }
}
