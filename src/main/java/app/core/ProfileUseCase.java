package app.core;

/**
 * Selects the profile the user identifies for (Kotlin name:
 * oneapp.nl.enrollment.identification.common.profile.ProfileUseCase). Implemented for the
 * security-questions flow (ProfileUseCaseImpl) and the SAE flow (SaeProfileUseCaseImpl).
 */
public interface ProfileUseCase {
    ProfileResult selectProfile(String identificationId, String selectedProfileId);
}
