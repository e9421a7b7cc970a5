package app.core;

/**
 * The onboarding run built in OnboardingConfig: keeps the profile the user fills in and runs the
 * backend loads of the onboarding screens through the gateway, leaving their answers in the profile.
 */
public final class OnboardingRunPresenter {
    private final AuthGateway gateway;
    private final SessionHolder3 sessionHolder;
    private final SessionStateHolder stateHolder;
    private UserProfile userProfile = new UserProfile();
    private UserProfile status;

    public OnboardingRunPresenter(AuthGateway gateway, SessionHolder3 sessionHolder, SessionStateHolder stateHolder) {
        this.gateway = gateway;
        this.sessionHolder = sessionHolder;
        this.stateHolder = stateHolder;
    }

    final UserProfile getUserProfile() {
        return userProfile;
    }

    final UserProfile getStatus() {
        return status;
    }

    /** Reads the onboarding state into the profile: its status, and whether customer data waits. */
    final void loadStatus() throws BackendException {
        DocumentRequest state = gateway.getState();
        userProfile.onboardingState.status = state.documentConfig.validationRule;
        userProfile.flags.fetchCustomerData = state.documentConfig.allowsUpload;
        status = userProfile;
    }

    final DocumentRequest loadCustomerData() throws BackendException {
        return gateway.getState();
    }

    final void sendProfile(UserProfile profile) throws BackendException {
        gateway.sendProfile(profile);
    }

    final FaceVerificationState loadVerificationState() throws BackendException {
        FaceVerificationState state = gateway.getAccount();
        userProfile.faceData = state;
        return state;
    }

    final DateValue loadPricingDate() throws BackendException {
        return gateway.getPricingDate();
    }

    final void sendFaceToken(String faceToken) throws BackendException {
        gateway.sendFaceToken(faceToken);
        userProfile.faceData.faceToken = faceToken;
    }

    final ProductLoadResult loadDocument(String documentId) throws BackendException {
        return gateway.getDocument(documentId);
    }

    final ProductLoadResult lookupAddress(PersonalDetails address) throws BackendException {
        return gateway.lookupAddress(address.postalCode, address.houseNumber);
    }

    /** Starts the next run from an empty profile. */
    final void reset() {
        userProfile = new UserProfile();
        status = null;
    }
}
