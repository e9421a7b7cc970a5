/*
 * Turns raw key bytes into a PublicKey through PublicKeyVerifier.decodePublicKey. The two checked
 * security exceptions it can raise are rethrown as CryptoException, so callers deal with one
 * failure type.
 */
package app.core

import app.core.CryptoException2 as CryptoException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException

internal object PublicKeyDecoder : Function1<ByteArray, PublicKey> {
    override fun invoke(password: ByteArray): PublicKey {
        try {
            return PublicKeyVerifier.decodePublicKey(password)
        } catch (e: NoSuchAlgorithmException) {
            throw CryptoException(e)
        } catch (e: InvalidKeySpecException) {
            throw CryptoException(e)
        }
    }

}
