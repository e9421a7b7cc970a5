/*
 * Resolves redirect URLs per RedirectOption, answering from an in-memory cache while its entry
 * reports valid and otherwise asking ChannelSwitchService. Successful lookups replace the cached
 * entry, stamped with the repository's clock function, and ApiException becomes a Failure result.
 */
package app.core

import android.os.Bundle
import java.net.URL

class SsoRepository private constructor(
    private val service: ChannelSwitchService,
    private val elapsedTime: () -> Long
) {
    /**
     * The public constructor supplies SsoRepositoryKt.elapsedTime as the clock stored with each
     * CachedURL.
     */
    constructor(service: ChannelSwitchService) : this(service, { SsoRepositoryKt.elapsedTime() })

    val cache = mutableMapOf<RedirectOption, CachedURL>()

    suspend fun getRedirectUrl(redirectOption: RedirectOption, parameters: Bundle = Bundle.EMPTY): UrlResult {

        val cachedUrl = cache[redirectOption]

        return when {
            cachedUrl != null && cachedUrl.isValid() -> UrlResult.Success(cachedUrl.url)
            else -> resultFromServices(redirectOption, parameters)
        }
    }

    private suspend fun resultFromServices(redirectOption: RedirectOption, parameters: Bundle): UrlResult {

        return try {
            val url: URL = service.getRedirectUrl(redirectOption, parameters)

            // Only successful lookups reach here, so an entry for the same option is overwritten.
            cache[redirectOption] = CachedURL(url, elapsedTime)

            UrlResult.Success(url)

        } catch (e: ApiException) {

            // The cache is left unchanged, so the next call queries the service again; other
            // exception types propagate.
            UrlResult.Failure(e)
        }
    }
}
