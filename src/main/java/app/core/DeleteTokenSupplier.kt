/*
 * Supplies the fixed Success value that deleteToken emits once its delete steps complete.
 */
package app.core

import java.util.concurrent.Callable

internal object DeleteTokenSupplier : Callable<DeleteTokenResponseResult> {
    override fun call(): DeleteTokenResponseResult = DeleteTokenResponseResult.Success
}
