package app.core;

/** The registration requests on the backend (RequestTask makes them). */
public interface AuthenticationService {
    AuthResponse authenticate(String userId, RegistrationStage stage) throws CodedException;
}
