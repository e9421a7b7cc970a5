package app.core

import app.core.OverviewResponse.OverviewFailure
import app.core.OverviewResponse.OverviewSuccess
import kotlinx.coroutines.runBlocking
import java.util.UUID

/**
 * Awaits the overview response, returning a failure response if loading fails.
 */
internal fun Repository.getSingle(): OverviewResponse = runBlocking {
    val call = overview()
    try {
        val response = call.await()
        call.cancel()
        response
    } catch (ex: BackendException) {
        OverviewFailure(ex)
    }
}

/**
 * Awaits the repository's overview. A BackendException or a non-success response both give
 * null.
 */
private fun Repository.getCachedAgreements(): List<Agreement>? {
    try {
        val nj: OverviewResponse = getSingle()
        return if (nj is OverviewSuccess) nj.agreements else null
    } catch (ignored: BackendException) {
    }
    return null
}

internal fun getAgreementList(overview: OverviewResponse): List<Agreement> {
    // A non-success response and a null agreement list both give an empty list.
    if (overview is OverviewSuccess && overview.agreements != null) {
        return overview.agreements ?: emptyList()
    }

    return emptyList()
}

/**
 * Null when the fetch fails or nothing matches. The first match wins.
 */
internal fun Repository.findAgreementByUUID(uuid: UUID?): Agreement? {
    return getCachedAgreements()?.firstOrNull { agreement: Agreement -> agreement.getUuid() == uuid }
}
