/*
 * Registers and checks a biometric verifier. Registration makes a random UUID source, derives a
 * verifier from it with an authenticated MAC cipher, and keeps both in memory.
 * commitBiometricsVerifier then writes the source string to local storage. auth reads that stored
 * source back and derives the verifier again with a fresh authenticated cipher. status is worked
 * out from the stored string and whether the key store is available.
 */
package app.core

import android.annotation.TargetApi
import java.util.UUID

@TargetApi(23)
class AndroidMBiometricsClient @TargetApi(23) private constructor(
  private val localStorage: LocalStorage,
  private val biometricsAuthenticator: BiometricsAuthenticator,
  private val biometricsKeyStore: BiometricsKeyStore
) : BiometricsClient {
  companion object {
    // stored in place of the verifier data once biometrics got blocked
    private const val BLOCKED_DATA = "blockedData"
  }

  constructor(localStorage: LocalStorage) : this(
    localStorage,
    SystemBiometricsAuthenticator(),
    LocalBiometricsKeyStore(localStorage)
  )

  /**
   * Pending registration, set by createBiometricsVerifier and written and cleared by
   * commitBiometricsVerifier.
   */
  private var biometricsVerifierData: Pair<SecureData, PaddedPassword>? = null

  override suspend fun auth(bundle: BiometricsBundle): PaddedPassword {
    if (status != BiometricsStatus.REGISTERED)
      throw EncodingException("Fingerprint is not registered!")
    try {
      val cipher = biometricsAuthenticator.authenticate(
        bundle,
        biometricsKeyStore.createMac(),
        3
      )
      val verifierData =
        localStorage.fingerprintData?.toByteArray() ?: throw EncodingException("Could not find fingerprint data!")
      try {
        return BiometricsUtils.createVerifier(cipher, verifierData)
      } catch (e: Exception) {
        // The cause is matched by its class name: a keystore failure becomes
        // BiometricKeyStoreException, and any other exception is rethrown unchanged.
        if (e.cause?.javaClass?.name == "android.security.KeyStoreException")
          throw BiometricKeyStoreException(e)
        throw e
      }
    } catch (ex: BiometricTimeoutException) {
      // Saving the marker makes status report BLOCKED, so later auth calls refuse, while
      // createBiometricsVerifier still allows registering again.
      localStorage.fingerprintData = BLOCKED_DATA
      throw ex
    }
  }

  /**
   * See [BiometricsClient.status]
   */
  override val status: BiometricsStatus
    get() {
      val data = localStorage.fingerprintData
      if (data == null || data.isEmpty())
        return BiometricsStatus.NOT_REGISTERED
      // This runs before the blocked check, so blocked data with unavailable keys reports INVALID.
      if (!biometricsKeyStore.isAvailable())
        return BiometricsStatus.INVALID
      if (BLOCKED_DATA == data)
        return BiometricsStatus.BLOCKED
      return BiometricsStatus.REGISTERED
    }

  /**
   * See [BiometricsClient.createBiometricsVerifier]
   */
  override suspend fun createBiometricsVerifier(bundle: BiometricsBundle): PaddedPassword {
    // Only REGISTERED is refused, so NOT_REGISTERED, INVALID and BLOCKED can all register again.
    if (status == BiometricsStatus.REGISTERED)
      throw EncodingException("Fingerprint is registered!")

    // in case there are previous keys, remove them
    biometricsKeyStore.removeKeys()

    val cipher = biometricsAuthenticator.authenticate(
      bundle,
      biometricsKeyStore.createMac(),
      0
    )
    val verifierSource = toSecureData(UUID.randomUUID().toString())
    val verifier = verifierSource.use { data -> BiometricsUtils.createVerifier(cipher, data) }
    biometricsVerifierData = Pair(verifierSource, verifier)
    return verifier
  }

  /**
   * See [BiometricsClient.availability]
   */
  override val availability: Boolean
    get() = true

  /**
   * See [BiometricsClient.unregister]
   */
  @TargetApi(23)
  override fun unregister() {
    // Stores an empty string, which status treats like null, giving NOT_REGISTERED.
    localStorage.fingerprintData = ""
    biometricsKeyStore.removeKeys()
  }

  /**
   * See [BiometricsClient.commitBiometricsVerifier]
   */
  override fun commitBiometricsVerifier() {
    // Does nothing if no verifier was created since the last commit.
    biometricsVerifierData?.let {
      localStorage.fingerprintData = it.first.use { password -> String(password, Charsets.UTF_8) }
    }
    biometricsVerifierData = null
  }
}
