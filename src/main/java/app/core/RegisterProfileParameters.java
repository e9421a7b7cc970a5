package app.core;

/**
 * Parameters for registering a profile on this device (Kotlin name:
 * oneapp.nl.enrollment.registration.model.RegisterProfileParameters), handed from the add-profile
 * configuration (RegistrationParameters) to the terms screens. Its callers read no members yet.
 */
public final class RegisterProfileParameters {
}
