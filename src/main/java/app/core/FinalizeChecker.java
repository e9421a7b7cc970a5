package app.core;

/**
 * Checks once whether the enrollment being finalised is done (the finalize screen polls it, e.g.
 * RegistrationFinalizeCheck asks the registration state of the profile).
 */
public interface FinalizeChecker {

    PollStatus check();
}
