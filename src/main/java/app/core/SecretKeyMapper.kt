/*
 * Same as SecretKeyCopier: hands SecretKeyFactory.fromBytes a clone of the input.
 */
package app.core

import ingcb.crypto.SecretKey

internal object SecretKeyMapper : Function1<ByteArray, SecretKey> {
    override fun invoke(data: ByteArray): SecretKey {
        return SecretKeyFactory.fromBytes(data.clone())
    }

}
