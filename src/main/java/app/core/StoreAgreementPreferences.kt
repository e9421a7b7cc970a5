package app.core

import android.content.Context

/**
 * Stores [preferences] at the backend endpoint [endpoint] (AgreementPreferencesServiceImpl). A
 * failure is not thrown: it is reported to [callback] with [context], so the screen can tell the
 * user.
 */
class StoreAgreementPreferences(
    private val endpoint: String,
    private val preferences: List<AgreementPreference>,
    private val context: Context?,
    private val callback: Callback,
    private val backendCommunication: BackendCommunication,
) {

    interface Callback {
        /** Storing may have failed (the backend call threw); [context] is the one given to the store. */
        fun onPossibleFailure(context: Context?)
    }

    suspend fun store() {
        try {
            AgreementPreferencesServiceImpl(backendCommunication, endpoint).storeAgreementPreferences(preferences)
        } catch (e: ApiException) {
            callback.onPossibleFailure(context)
        }
    }
}

/**
 * Applies the user's agreement preferences to the overview this repository holds, so that its
 * subscribers show the new aliases, visibility and order at once, before the backend has them:
 * each agreement gets the alias and visibility of the preference with its id, and the agreements
 * are ordered by the preferences' sequence numbers (agreements without a preference go last, in
 * their old order). Nothing changes while no overview was loaded.
 */
fun Repository.storeAgreementPreferences(preferences: List<AgreementPreference>) {
    synchronized(this) {
        val overview = channel.valueOrNull as? OverviewResponse.OverviewSuccess ?: return
        val agreements = overview.agreements ?: return
        val byId = preferences.associateBy { it.id }
        for (agreement in agreements) {
            val preference = byId[agreement.id] ?: continue
            agreement.displayAlias = preference.displayAlias
            agreement.visible = preference.visible
        }
        val ordered = agreements.sortedBy { byId[it.id]?.sequenceNumber ?: Int.MAX_VALUE }
        channel.trySend(overview.copy(agreements = ordered))
    }
}
