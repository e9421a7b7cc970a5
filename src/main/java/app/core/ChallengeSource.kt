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

    suspend fun next(): Challenge = current ?: withContext(Dispatchers.IO) {
        val response = service.executeRequest(service.backendCommunication.createRequestBuilder(path, HttpMethod.GET))
        ConsentService2.verifyStatus(response)
        ConsentService2.verifyBody(response)
        ConsentValidator.validateConsent(service.parseCreateConsentResponse(response.body))
    }.also { current = it }

    /** After a signed answer the next call reads the consent again. */
    fun reset() {
        current = null
    }
}
