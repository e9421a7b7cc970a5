package app.core

/**
 * The OCHAPI client's access tokens (OchapiClientFactory shares one among the subscription and
 * lock interceptors and OchapiClientImpl): exchanges the TPA session for the access tokens of the
 * user's profiles at the token service and keeps them in the TPA SDK's profile provider, which
 * the proxy sends with.
 */
class AccessTokenSessionExchange(
    private val tokenService: AccessTokenEndpoint,
    private val mobileSecurityClient: MobileSecurityClient,
    private val profileProvider: ProfileProvider,
    private val subscriptionSelectionProvider: SubscriptionSelectionProvider,
    private val errorReporter: ErrorReporter
) {

    /** Fetches the access tokens of all the user's profiles and replaces the stored ones. */
    fun upgrade() {
        val profiles = tokenService.accessTokens.values.map { it.toProxyProfile() }
        if (profiles.isEmpty()) {
            throw SyncException("The token service returned no profiles")
        }
        profileProvider.setProfiles(profiles.associateBy { it.profileId })
        errorReporter.log("OCHAPI access tokens: ${profiles.size} profiles")
    }

    /** Fetches the access tokens again when none is stored or one of them has expired. */
    fun sync() {
        val now = System.currentTimeMillis()
        val profiles = profileProvider.profiles.filterIsInstance<ProxyProfile>()
        if (profiles.isEmpty() || profiles.any { it.accessToken.isExpiredAt(now) }) {
            upgrade()
        }
    }

    /** Forgets the stored access tokens. */
    fun clear() {
        profileProvider.clear()
    }
}
