package app.core

/**
 * Biometrics side of the TPA SDK login (implemented by AndroidMBiometricsClient): registers a
 * biometrics verifier, releases it after a biometric prompt, and reports the registration status.
 */
interface BiometricsClient {
    /** Prompts for biometrics and returns the registered verifier (the password of a biometrics login). */
    suspend fun auth(bundle: BiometricsBundle): PaddedPassword

    /** Current registration status on this device. */
    val status: BiometricsStatus

    /** Prompts for biometrics and creates a new verifier; kept until [commitBiometricsVerifier]. */
    suspend fun createBiometricsVerifier(bundle: BiometricsBundle): PaddedPassword

    /** Whether biometrics can be used on this device at all. */
    val availability: Boolean

    /** Forgets the registration and its keys. */
    fun unregister()

    /** Stores the verifier created last, making the registration usable. */
    fun commitBiometricsVerifier()
}
