package app.core

import java.net.URL

/**
 * A redirect URL SsoRepository fetched, with the time it was fetched on the repository's clock
 * ([elapsedTime], milliseconds since boot). It stays usable for [VALIDITY_MILLIS].
 */
class CachedURL(val url: URL, private val elapsedTime: () -> Long) {

    private val fetchedAt: Long = elapsedTime()

    fun isValid(): Boolean = elapsedTime() - fetchedAt < VALIDITY_MILLIS

    companion object {
        const val VALIDITY_MILLIS = 60_000L
    }
}
