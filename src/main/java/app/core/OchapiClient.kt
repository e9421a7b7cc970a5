package app.core

/**
 * The OCHAPI client of one environment (AppComponents.ochapiClientProvider): bootstraps the TPA
 * security session, steps it up after login, keeps the access token in sync with the selected
 * subscription and logs out. Implemented by OchapiClientImpl.
 */
interface OchapiClient {
    /** Backend communication through the OCHAPI proxy, authorised by this client. */
    val ochapiBackendCommunication: BackendCommunication

    val isLoggedIn: Boolean

    fun bootstrap()

    fun stepUp()

    /** Syncs the access token of the logged-in user ("sync"). */
    @Throws(SyncException::class)
    fun login()

    /** Resets the authentication state to logged out. */
    fun logout()

    fun syncSelectedProfileWithSelectedSubscription()
}
