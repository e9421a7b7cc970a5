package oneapp.nl.enrollment.identification.common

import app.core.MsfLoginResult
import oneapp.nl.enrollment.identification.common.model.IdentificationResult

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

    /** The customer of the profile is identified: their user id and access profiles (the add-profile flow). */
    class Identified(@JvmField val profileId: String, @JvmField val result: IdentificationResult) : IdentificationState()

    /** The identification is to be started again. */
    object Restart : IdentificationState()

    /** The customer left the identification. */
    object Cancelled : IdentificationState()

    /** The identification could not go on: the before-login (MSF) session could not be opened. */
    class Failed(reason: MsfLoginResult) : IdentificationState()

    /** The identification goes on (the before-login session is open). */
    object Pending : IdentificationState()
}
