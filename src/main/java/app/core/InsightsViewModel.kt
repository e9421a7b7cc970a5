package app.core

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext

/**
 * The insights of the agreements overview: reports what the user did with an insight to the backend
 * (the insight's link whose rel is the event's name) and drops handled insights from the overview
 * the repository publishes.
 */
class InsightsViewModel(private val repository: Repository) : ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /** Opens the insight's link for the event; an insight without such a link reports nothing. */
    suspend fun reportInsightEvent(insight: Insight, event: InsightEvent) {
        val rel = event.name.lowercase(Locale.ROOT)
        val href = insight.links?.firstOrNull { it.rel == rel }?.href ?: return
        withContext(Dispatchers.IO) {
            try {
                repository.api.openLink(href)
            } catch (e: ApiException) {
                repository.errorHandler?.handle(e)
            }
        }
    }

    /** Publishes the current overview again without the insight. */
    fun removeInsight(insight: Insight) {
        synchronized(repository) {
            val current = repository.channel.valueOrNull as? OverviewResponse.OverviewSuccess ?: return
            val insights = current.insights ?: return
            repository.channel.trySend(
                OverviewResponse.OverviewSuccess(current.agreements, current.entryPoints, current.messages, insights.filter { it != insight })
            )
        }
    }

    override fun onCleared() {
        coroutineContext.cancel()
    }
}
