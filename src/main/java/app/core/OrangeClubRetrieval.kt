package app.core

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Resolves the [OrangeClubStatus] for the member backing these [ClubComponents].
 */
internal suspend fun resolveStatus(orangeClubModule: ClubComponents): OrangeClubStatus {
    val dashboardRetriever = orangeClubModule.dispatcher
    retrieve(dashboardRetriever)
    return orangeClubModule.apiClient.status
}

/**
 * Suspends until the retriever delivers its period summaries; the callback is unregistered
 * once they arrive or the coroutine is cancelled.
 */
private suspend fun retrieve(dashboardRetriever: CommandDispatcher): List<Dashboard> =
    suspendCancellableCoroutine { continuation ->
        val callback = object : CommandDispatcher.Listener {
            override fun onDashboardsLoaded(periodSummaries: List<Dashboard>) {
                dashboardRetriever.callbacks.remove(this)
                continuation.resume(periodSummaries)
            }
        }
        dashboardRetriever.callbacks.put(callback, Any())
        continuation.invokeOnCancellation {
            dashboardRetriever.callbacks.remove(callback)
        }
        dashboardRetriever.dispatch(CommandDispatcher.SessionMode.DEFAULT)
    }
