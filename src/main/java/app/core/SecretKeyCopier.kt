/*
 * Builds a SecretKey from a clone of the input bytes, never the caller's array.
 */
package app.core

import ingcb.crypto.SecretKey

internal object SecretKeyCopier : Function1<ByteArray, SecretKey> {
    override fun invoke(key: ByteArray): SecretKey {
        return SecretKeyFactory.fromBytes(key.clone())
    }

}
