package app.core

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Refreshes the user session. The TPA policy is evaluated first, then the refresh is
 * always delegated to the legacy session refresh service.
 */
@Singleton
class SessionRefresher @Inject constructor(
    private val sessionManager: SessionStateHolder,
    private val preferencesManager: PreferenceStore,
    private val legacySessionRefreshService: ServiceMenuInteractor,
    private val tpaSessionUserInteractionHandler: FilterState
) {

    /**
     * Evaluates the policy before the refresh, and suspends until the legacy service's refresh
     * returns.
     */
    suspend fun refreshSession() {
        // The policy result is not used; the legacy service performs the refresh either way.
        TpaPolicy.shouldUseTpa(preferencesManager, sessionManager)
        legacySessionRefreshService.refresh()
    }
}
