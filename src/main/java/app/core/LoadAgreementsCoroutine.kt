/*
 * Fetches the overview and publishes it on the channel, or publishes the API error wrapped as a
 * failure. On success, it loads each agreement's details link concurrently, with one tracked job
 * waiting for them all. The class adapts this for Java callers.
 */
package app.core

import app.core.OverviewResponse.OverviewFailure
import app.core.OverviewResponse.OverviewSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

internal suspend fun Repository.loadAgreements(coroutineScope: CoroutineScope) {
    // Stops waiting on any earlier detail loading before fetching again.
    job?.cancel()
    val response: OverviewResponse =
        try {
            api.fetchOverview()
        } catch (e: ApiException) {
            OverviewFailure(e)
        }

    channel.send(response)

    if (response is OverviewSuccess) {
        val overviewAgreements: List<Agreement>? = response.agreements
        // A null or empty list leaves job pointing at the cancelled job, with no detail loads
        // started.
        if (overviewAgreements.isNullOrEmpty())
            return

        job = launch {
            // Agreements without a DETAILS link are skipped, so three agreements with two links
            // give two loads.
            val links: List<ApiLink> = overviewAgreements.mapNotNull { agreement ->
                agreement.findLink(AgreementOperationType.DETAILS.operation)
            }
            // Detail loads are started in the repository's scope, not as children of this job.
            val jobs: List<Job> = links.map { link: ApiLink ->
                this@loadAgreements.launch { loadAgreementDetails(link) }
            }
            // Keeps job active until every detail load ends.
            jobs.joinAll()
        }
    }
}

/** The block Java callers pass to launch/async: loads the agreements of [repository]. */
class LoadAgreementsCoroutine(
    private val repository: Repository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.loadAgreements(scope)
}
