package oneapp.nl.enrollment.registration

/**
 * Where the registration step of the add-profile flow ended (AddProfileActivity turns it into the
 * next screen): registered, with the basket to activate; to be started again; or failed.
 */
sealed class RegistrationState {
    class Registered(@JvmField val basketId: String?) : RegistrationState()

    object Restart : RegistrationState()

    class Failed(exception: Exception) : RegistrationState()
}
