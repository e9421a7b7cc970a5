/*
 * Replaces the job with a fresh one and publishes an empty success response; the class wraps this
 * for Java callers.
 */
package app.core

import app.core.OverviewResponse.OverviewSuccess
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun Repository.clearAgreements(coroutineScope: CoroutineScope) {
    job?.cancel()
    job = createJob()
    // Subscribers then see no agreements, messages or insights until the next load.
    channel.send(OverviewSuccess(emptyList(), emptyList(), messages = emptyList(), insights = emptyList()))
}

/** The block Java callers pass to launch: clears the agreements of [repository]. */
class ClearAgreementsCoroutine(
    private val repository: Repository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.clearAgreements(scope)
}
