package app.core;

import androidx.fragment.app.Fragment;

/**
 * The next fragment of each onboarding section for a profile (PipelineFactory), or null where no
 * step applies.
 */
public interface PipelineProvider {

    Fragment pendingPipeline(UserProfile userProfile);

    Fragment legalPipeline(UserProfile userProfile, Class<? extends BaseFlowFragment> cls);

    Fragment verificationPipeline(UserProfile userProfile, Class<? extends BaseFlowFragment> cls);

    Fragment profilePipeline(UserProfile userProfile, ProfileHints profileHints, Class<? extends BaseFlowFragment> cls);

    Fragment onboardingPipeline(UserProfile userProfile, Class<? extends BaseFlowFragment> cls);
}
