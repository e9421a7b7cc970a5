/*
 * Asks for the document issue date through a DateFieldFragment.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class IncomeMissingRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        // Holds while documentState.issueDate is null, or when hints.editInfo asks to edit a
        // stored date.
        return userProfile.documentState.issueDate == null || hints.editInfo;
    }

    @Override
    public final Fragment createStep() {
        return new DateFieldFragment();
    }
}
