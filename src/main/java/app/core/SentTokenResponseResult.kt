package app.core

/** How registering the push token with the backend ended. */
sealed class SentTokenResponseResult {
    object Success : SentTokenResponseResult()

    data class Error(@JvmField val throwable: Throwable) : SentTokenResponseResult()
}
