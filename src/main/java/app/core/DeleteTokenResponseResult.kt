package app.core

/** How removing the push token ended. */
sealed class DeleteTokenResponseResult {
    object Success : DeleteTokenResponseResult()

    data class Error(@JvmField val throwable: Throwable) : DeleteTokenResponseResult()
}
