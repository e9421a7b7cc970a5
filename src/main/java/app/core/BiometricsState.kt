package app.core

/**
 * Whether this device and user can log in with biometrics, and if so whether it is switched on
 * and which [AuthMode] it uses; the settings hub shows it on the account settings row.
 */
sealed class BiometricsState {
    object Unavailable : BiometricsState()

    object Unsupported : BiometricsState()

    /** Open so that finer available states (OrangeClubRetrieval's) can extend it and keep a when over the three cases exhaustive. */
    open class Available(val value: Boolean, val type: AuthMode) : BiometricsState()
}
