/*
 * Sends a user whose onboarding status is one of six blocking outcomes to the support screen.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

public final class OnboardingErrorFilter extends StepFilter {

    private final List<OnboardingStatus> blockingErrorCodes;

    public OnboardingErrorFilter(ActivityProvider activityProvider) {
        super(activityProvider);
        // Fixed for the filter's lifetime; contains does an equality search over these six values.
        blockingErrorCodes = Arrays.asList(
                OnboardingStatus.PERSON_ALREADY_EXISTS,
                OnboardingStatus.PERSON_TOO_YOUNG,
                OnboardingStatus.FACE_MATCH_FAILED_TOO_MANY_TIMES,
                OnboardingStatus.NOT_ACCEPTABLE_SOURCE_OF_INCOME,
                OnboardingStatus.CRAM_REQUEST_EXPIRED,
                OnboardingStatus.ERROR);
    }

    @Override
    public final Class<? extends FlowHost> targetStepClass() {
        return activityProvider.getSupportScreen();
    }

    @Override
    public final boolean isEligible(UserProfile userProfile) {
        OnboardingData onboarding = userProfile.onboarding;
        // A missing status is written back to the profile as ONBOARDING. That value is not in the
        // blocking list, so such a user is not eligible.
        if (onboarding.status == null) {
            onboarding.status = OnboardingStatus.ONBOARDING;
        }
        return blockingErrorCodes.contains(onboarding.status);
    }
}
