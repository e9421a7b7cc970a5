/*
 * Picks the recovery screen for a BaseException: it builds a fresh, ordered list of four step
 * providers and returns the fragment from the first one whose matches() accepts the exception, or
 * null when none does.
 */
package app.core;

import androidx.fragment.app.Fragment;

final class ErrorRecoveryFactory implements StepResolver {
    @Override
    public final Fragment createFragment(BaseException captureRequest) {
        StepRuleList stepRuleList = new StepRuleList();
        ParsedStateMatchRule parsedStateMatchRule = new ParsedStateMatchRule();
        stepRuleList.rules.add(parsedStateMatchRule);
        MarkerStateMatchRule markerStateMatchRule = new MarkerStateMatchRule();
        stepRuleList.rules.add(markerStateMatchRule);
        FragmentStepFactory fragmentStepFactory = new FragmentStepFactory();
        stepRuleList.rules.add(fragmentStepFactory);
        AlwaysMatchingStepProvider alwaysMatchingStepProvider = new AlwaysMatchingStepProvider();
        stepRuleList.rules.add(alwaysMatchingStepProvider);
        // List order is priority, so a provider added earlier wins over later ones for the same
        // exception.
        for (StepProvider stepMatcher : stepRuleList.rules) {
            if (stepMatcher.matches(captureRequest)) {
                return stepMatcher.createStep();
            }
        }
        return null;
    }
}
