/*
 * Stands for a section with no routing, so checking it fails at once and names the section.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class UnknownSectionStep implements StepRule {
    private final String sectionName;

    public UnknownSectionStep(String sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentFragment) {
        // Always throws, e.g. "Unable to determine the next fragment for the payment section", so
        // createStep's null only comes back if it is called without this check.
        throw new IllegalStateException(new StringBuilder("Unable to determine the next fragment for the ").append(this.sectionName).append(" section").toString());
    }

    @Override
    public final Fragment createStep() {
        return null;
    }
}
