package app.core;

public final class DocumentDetailsRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        // Applies while documentDetails is null. The documentProvided hint forces it even once
        // details exist.
        return userProfile.profileDetails.documentDetails == null || hints.documentProvided;
    }

    @Override
    public final StepFragment createStep() {
        return new InputFragment();
    }
}
