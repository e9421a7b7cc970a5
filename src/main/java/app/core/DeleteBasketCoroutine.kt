/*
 * Deletes the current challenge's basket on the backend and checks the status and messages. A
 * generic error result is posted whatever the outcome.
 */
package app.core

import app.core.TpaConsentPresenter as ConsentPresenter

internal suspend fun ConsentPresenter.deleteBasket() {
    state.screenResult.updateValue(ConsentScreenResult2.Loading)
    try {
        val consentService = service
        // The basket id comes from the next challenge, so this suspends until challengeSource
        // supplies one.
        val basketId = challengeSource.next().basketId
        val request = consentService.backendCommunication.createRequestBuilder(basketPath(basketId), HttpMethod.DELETE)
        val response = consentService.executeRequest(request)
        ConsentService2.verifyStatus(response)
        checkNotNull(response.body)
        ConsentService2.verifyMessages(CancelConsentResponse())
        response.body?.contentStream?.closeQuietly()
    } catch (e: ApiException) {
        // Failures are ignored here; the result below is posted either way.
    } finally {
        // This is in finally, so it runs after success, after a swallowed ApiException, and while
        // any other exception propagates.
        state.errorResult.updateValue(Consumable(ConsentScreenResult.Error.Generic))
    }
}
