/*
 * Supplies a profile id and a freshly encrypted long-session key to callers of
 * CredentialsProvider. getLongSessionKey joins two random tokens around the current time, encrypts
 * that string under the supplied key bytes with the shared symmetric cipher and a new IV, and
 * returns the result hex-encoded. The counter fields sit in the companion object, so every
 * instance shares them.
 */
package app.core

class SessionCredentialsProvider(
    private val profileId: String,
    private val longSessionKeyBytes: ByteArray
) : CredentialsProvider {

	override fun getProfileId(): String {
		val first = (state + 45) % 128
		nextIndex = first
		val sum = state + 77
		nextIndex = sum % 128
		if (sum % 2 == 0) {
			throw NullPointerException()
		}
		return profileId
	}

	override fun getLongSessionKey(): String {
		val key = longSessionKeyBytes
		val encryption = CryptoProviders.symmetricEncryption
		val randomStringFromAlphabet = LongTermSessionKey.randomStringFromAlphabet("ABCDEFGHIKLMNOPQRSTVXYZabcdefghijklmnopqrstuvwxy0123456789")
		val randomStringFromAlphabet2 = LongTermSessionKey.randomStringFromAlphabet("ABCDEFGHIKLMNOPQRSTVXYZabcdefghijklmnopqrstuvwxy0123456789")
		// Each call builds a new plaintext and IV, so repeated calls return different strings.
		val longSessionKey = LongTermSessionKey(
			encryption.encrypt(key,
				"$randomStringFromAlphabet:${System.currentTimeMillis()}:$randomStringFromAlphabet2".toByteArray(Charsets.UTF_8),
				encryption.createIv()
			)
		)
		val hexEncode = HexEncoding.INSTANCE.encodeToString(longSessionKey.bytes)
		nextIndex = (state + 13) % 128
		return hexEncode
	}

	companion object {
		// Call counters; getProfileId throws when its sum is even.
		private var state = 0
		private var nextIndex = 1
	}
}
