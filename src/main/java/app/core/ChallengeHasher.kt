package app.core

/**
 * The app's signing of a TPA consent challenge (ConsentConfiguration.handler): the fingerprint
 * hash of a FINGERPRINT challenge, given to the callback as (encrypted hash, hmac) once the user
 * confirmed, and the PIN hashes of an MPIN challenge.
 */
interface ChallengeHasher {
    fun computeHash(fingerprintKey: String, challenge: String, callback: (String, String) -> Unit)

    fun computePinHash(challenge: String, challengeValue: String, challengeReference: String, pin: AsciiBuffer): PinHashes

    class PinHashes(val pinHash: String, val keyHash: String, val hmac: String)
}
