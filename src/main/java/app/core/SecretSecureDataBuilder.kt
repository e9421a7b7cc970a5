/*
 * Outer step of the chain: opens saltData with a SaltedSecureDataBuilder holding this builder and
 * the secret.
 */
package app.core

internal class SecretSecureDataBuilder(
    private val saltData: SecureData,
    val infoData: SecureData
) : Function1<ByteArray, SecureData> {

    override fun invoke(secret: ByteArray): SecureData {
        return saltData.use(SaltedSecureDataBuilder(this, secret))
    }
}
