package app.core;

// The onboarding applicant's profile, filled in step by step during onboarding and sent
// with the profile request (RequestConverter.buildRequest).
public final class UserProfile {
    public PersonalInfo personalInfo = new PersonalInfo();
    public OnboardingData onboarding = new OnboardingData();
    public OnboardingState onboardingState = new OnboardingState();
    public DocumentState documentState = new DocumentState();
    public AccountDetails account;
    public ProfileInfo profileInfo = new ProfileInfo();
    public CustomerFlags customerFlags = new CustomerFlags();
    public FlowState progress = new FlowState();
    public FaceVerificationState faceData = new FaceVerificationState();
    public ProfileFlags flags = new ProfileFlags();
}
