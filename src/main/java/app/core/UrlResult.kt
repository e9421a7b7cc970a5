package app.core

import java.net.URL

/** What SsoRepository.getRedirectUrl gives: the URL to open, or the backend failure. */
sealed class UrlResult {
    data class Success(@JvmField val url: URL) : UrlResult()

    data class Failure(@JvmField val exception: ApiException) : UrlResult()
}
