package app.core;

// Status of the onboarding flow and whether it has finished.
public final class FlowState {
    public OnboardingStatus status;
    public boolean finished;
}
