package app.core

/**
 * How the activation flow ended (ActivationViewState.endState, observed by the enrolment host,
 * e.g. AddProfileActivity): activated, to be started again (the customer cancelled), or failed.
 */
sealed class ActivationState {
    object Activated : ActivationState()

    object Restart : ActivationState()

    class Failed(@JvmField val exception: Exception) : ActivationState()
}
