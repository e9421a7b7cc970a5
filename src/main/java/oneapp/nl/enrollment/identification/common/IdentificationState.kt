package oneapp.nl.enrollment.identification.common

/** Where an identification of the customer ended. */
sealed class IdentificationState {
    /** Identified: the customer's profiles, to step the before-login session up with. */
    data class StepUp(val profiles: Profiles) : IdentificationState()

    data class Profiles(val isAuthenticated: Boolean, val profiles: List<Profile>)

    data class Profile(
        val profileId: String,
        val alias: String?,
        val profileType: String,
        val enabled: Boolean,
        val ibanId: String?,
        val commIdentifier: String?,
        val identifierType: String?,
        val displayName: String?,
        val customerId: String?,
    )
}
