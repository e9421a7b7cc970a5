package app.core;

/** The registration requests on the backend (RequestTask makes them). */
public interface AuthenticationService {
    AuthResponse authenticate(String userId, RegistrationStage stage) throws CodedException;

    /** Sends the accepted terms, encrypted with the session's secret. */
    void submitTerms(RegistrationTermsConditions.Encrypted terms) throws CodedException;

    /** Registers the PIN verifier of this device under the pending session (token and secret). */
    void registerPin(String sessionToken, byte[] secret, Evidence verifier, String deviceId) throws CodedException;
}
