package app.core;

// Status of the document scan step of onboarding.
public final class OnboardingState {
    public OnboardingStatus status;
    public boolean scanFailed;
    public boolean shouldRetry;
    // Whether the document is read by NFC (camera permission granted) or only photographed
    // (OnboardingFlowFragment).
    public boolean useNfc;
}
