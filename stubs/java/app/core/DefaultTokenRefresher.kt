// Stand-in for the TPA proxy SDK's default token refresher (com.brarerix.msf.android.http.proxying.DefaultTokenRefresher),
// which no registry serves: keeps a profile's access token while it is valid, else trades the profile's refresh token
// for a new one through the TokenRefreshClient (the answer's expires value is the new token's lifetime in seconds).
package app.core

class DefaultTokenRefresher(private val client: TokenRefreshClient) : TokenRefresher {

    override fun refreshToken(profile: ProxyProfile): Token {
        val now = System.currentTimeMillis()
        if (!profile.accessToken.isExpiredAt(now)) {
            return profile.accessToken
        }
        val refreshed = client.refresh(profile.refreshToken)
        val token = Token(refreshed.token, now + refreshed.expires * 1000L)
        profile.accessToken = token
        return token
    }
}
