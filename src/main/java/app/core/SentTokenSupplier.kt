/*
 * Supplies the fixed Success value that getAndRegisterToken emits once the token is sent.
 */
package app.core

import java.util.concurrent.Callable

internal object SentTokenSupplier : Callable<SentTokenResponseResult> {
    override fun call(): SentTokenResponseResult = SentTokenResponseResult.Success
}
