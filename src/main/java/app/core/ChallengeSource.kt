package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The challenge of a TPA basket consent (oneapp.tpa.consent.internal): read once from the consent
 * backend (GET of the basket's path: the consent and the signing means it selected, which
 * ConsentValidator turns into a Challenge), then the same one until reset.
 */
class ChallengeSource(private val service: ConsentService2, private val path: String) {
    @Volatile
    private var current: Challenge? = null

    /** A failed read throws ApiException (the steps catch that; ConsentException is a RuntimeException). */
    suspend fun next(): Challenge = current ?: withContext(Dispatchers.IO) {
        try {
            val response = service.executeRequest(service.backendCommunication.createRequestBuilder(path, HttpMethod.GET))
            ConsentService2.verifyStatus(response)
            ConsentService2.verifyBody(response)
            ConsentValidator.validateConsent(service.parseCreateConsentResponse(response.body))
        } catch (e: ConsentException) {
            throw ApiException(e)
        }
    }.also { current = it }

    /** After a signed answer the next call reads the consent again. */
    fun reset() {
        current = null
    }
}
