package app.core

import kotlinx.coroutines.CoroutineScope

internal suspend fun Repository.clearAgreements(coroutineScope: CoroutineScope) {
    job?.cancel()
    job = createJob()
    // An empty success replaces the last value, so subscribers see no agreements instead of stale
    // ones.
    channel.send(OverviewSuccess(emptyList(), emptyList(), messages = emptyList(), insights = emptyList()))
}
