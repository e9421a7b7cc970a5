package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.consume
import kotlin.coroutines.Continuation

/** The overview of the repository as soon as it has one: the last one loaded, or else the next. */
fun Repository.overview(): Deferred<OverviewResponse> = async {
    channel.openSubscription().consume { receive() }
}

/** The block Java callers pass to runBlocking: the overview of [repository], or its failure. */
class OverviewRequest(
    private val repository: Repository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> OverviewResponse {
    override suspend fun invoke(scope: CoroutineScope): OverviewResponse = repository.getSingle()
}
