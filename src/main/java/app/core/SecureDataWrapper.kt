/*
 * Innermost step of the chain. It passes the secret, salt and info bytes, in that order, to
 * Combiner.combine and wraps the result as SecureData.
 */
package app.core

import app.core.SecureDataKt.toSecureData

internal class SecureDataWrapper(
    private val `this$0`: SaltedSecureDataBuilder,
    private val `$salt`: ByteArray
) : Function1<ByteArray, SecureData> {
    override fun invoke(info: ByteArray): SecureData {
        return toSecureData(
            Combiner.combine(
                `this$0`.`$secret`,
                `$salt`,
                info
            )
        )
    }

}
