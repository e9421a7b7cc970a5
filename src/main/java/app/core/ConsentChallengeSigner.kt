package app.core

/**
 * The app's ChallengeHasher for the TPA basket consent: a FINGERPRINT challenge is answered with the
 * SHA-256 hash of the challenge and its HMAC-SHA256 under the fingerprint key; an MPIN challenge with
 * the SHA-256 hash of the PIN, the SHA-256 hash of the challenge value and reference, and the
 * challenge's HMAC-SHA256 under the PIN hash (all hex).
 */
class ConsentChallengeSigner : ChallengeHasher {
    override fun computeHash(fingerprintKey: String, challenge: String, callback: (String, String) -> Unit) {
        callback(hex(Sha256Hasher.INSTANCE.hashText(challenge)), hex(Sha256MacCalculator.INSTANCE.calculate(challenge, fingerprintKey.toByteArray())))
    }

    override fun computePinHash(challenge: String, challengeValue: String, challengeReference: String, pin: AsciiBuffer): ChallengeHasher.PinHashes {
        val pinHash = hex(Sha256Hasher.INSTANCE.hashData(pin.bytes.copyOf(pin.length)))
        val keyHash = hex(Sha256Hasher.INSTANCE.hashText(challengeValue + challengeReference))
        return ChallengeHasher.PinHashes(pinHash, keyHash, hex(Sha256MacCalculator.INSTANCE.calculate(challenge, pinHash.toByteArray())))
    }

    private fun hex(hash: Hash): String = StringUtils2.bytesToHex(hash.data)
}
