/*
 * Wraps an AuthenticationClient so that repeating a call with equal arguments within ten seconds
 * returns the earlier result instead of calling the delegate again. Only one result and its
 * argument list are kept, guarded by this instance's lock, and a call with different arguments
 * replaces them.
 */
package app.core

class CacheAuthenticationClient(delegate: AuthenticationClient) : AuthenticationClient {
    private val delegate: AuthenticationClient
    private val cacheExpirationTimeInMs: Long

    // Last result together with the time (in ms) until which it may be reused
    @Volatile
    private var cache: Pair<AuthenticationResult<*>, Long>?

    // Arguments the cached result was obtained for
    @Volatile
    private var cacheKey: List<Any?>?

    init {
        this.delegate = delegate
        cacheExpirationTimeInMs = 10000L
        cache = null
        cacheKey = null
    }

    override fun <T> authenticate(
        password: PaddedPassword,
        mobileAppId: String,
        authMeans: AuthMeans,
        srpData: SRPData<out T>
    ): AuthenticationResult<T> {
        synchronized(lock = this) {
            val key = listOf<Any?>(password, mobileAppId, authMeans, srpData)
            val cached = cache
            // Lists compare element by element with equals, so all four arguments must match and
            // the current time must be before the stored expiry.
            if (cached != null && key == cacheKey && System.currentTimeMillis() < cached.second) {
                @Suppress("UNCHECKED_CAST")
                return cached.first as AuthenticationResult<T>
            }

            // If the delegate throws, the exception propagates and the previous cache entry stays
            // as it was.
            val result = delegate.authenticate(password, mobileAppId, authMeans, srpData)
            cacheKey = key
            // A result obtained at t=1000 ms can be reused until t=11000 ms.
            cache = Pair(first = result, second = System.currentTimeMillis() + cacheExpirationTimeInMs)
            return result
        }
    }
}
