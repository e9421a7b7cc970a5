package app.core

/**
 * What RegistrationFragment registers on this device: a profile already pending for it (a new
 * device: the pending profile is added, then its PIN is set), or a further profile, whose terms
 * are accepted first (or were already agreed to elsewhere).
 */
sealed class RegistrationConfiguration {
    class NewDevice(val profileId: String) : RegistrationConfiguration()

    class AddProfile(
        val terms: TermsAlreadyAgreedToOrNot,
        val registrationParameters: RegistrationParameters,
        val supportsBiometrics: Boolean
    ) : RegistrationConfiguration()
}
