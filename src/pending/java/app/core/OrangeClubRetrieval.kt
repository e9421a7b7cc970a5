package app.core

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Maps the backend state of a [Biometrics] response to the matching [BiometricsState] variant.
 */
internal fun backendStateNormalized(biometrics: Biometrics): BiometricsState {
    val statusSource = biometrics.statusSource
    return when (statusSource.state()) {
        OrangeClubStatus.Active, OrangeClubStatus.Pending ->
            BiometricsState.Active(statusSource.value())
        OrangeClubStatus.Suspended ->
            BiometricsState.Suspended(statusSource.value())
        else ->
            BiometricsState.Default(statusSource.value(), biometrics.settings.getDefaults())
    }
}

/**
 * Resolves the [OrangeClubMemberStatus] for the member backing this [OrangeClubModule].
 */
internal suspend fun resolveStatus(orangeClubModule: OrangeClubModule): OrangeClubMemberStatus {
    val dashboardRetriever = orangeClubModule.dashboardRetriever
    retrieve(dashboardRetriever)
    return orangeClubModule.apiClient.memberStatus()
}

/**
 * Suspends until the retriever delivers its period summaries; the callback is unregistered
 * once they arrive or the coroutine is cancelled.
 */
private suspend fun retrieve(dashboardRetriever: DashboardRetriever): List<PeriodSummary> =
    suspendCancellableCoroutine { continuation ->
        val callback = object : DashboardRetriever.Callback {
            override fun onPeriodSummaries(periodSummaries: List<PeriodSummary>) {
                dashboardRetriever.callbacks.remove(this)
                continuation.resume(periodSummaries)
            }
        }
        dashboardRetriever.callbacks.put(callback, Any())
        continuation.invokeOnCancellation {
            dashboardRetriever.callbacks.remove(callback)
        }
        dashboardRetriever.dispatch(DashboardRetriever.SessionMode.DEFAULT)
    }
