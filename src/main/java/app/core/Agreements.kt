/*
 * Blocks the calling thread until the repository's overview finishes and returns its agreements,
 * or an empty list on failure or cancellation.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking

fun Repository.getAgreementList(): List<Agreement> = runBlocking {
    val deferredOverview = this@getAgreementList.overview()
    val response: OverviewResponse = try {
        val result = deferredOverview.await()
        deferredOverview.cancel()
        result
    } catch (e: CancellationException) {
        OverviewResponse.OverviewFailure(e)
    }
    // A cancellation or any non-success response yields an empty list instead of an error.
    return@runBlocking (response as? OverviewResponse.OverviewSuccess)?.agreements ?: emptyList()
}
