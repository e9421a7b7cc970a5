package app.core

internal suspend fun ConsentPresenter.deleteBasket() {
    state.screenResult.updateValue(ConsentScreenResult2.Loading)
    try {
        val consentService = service
        val basketId = challengeSource.next().basketId
        val request = consentService.requestFactory.create(basketPath(basketId), HttpMethod.DELETE)
        val response = consentService.execute(request)
        ConsentService.checkResponse(response)
        checkNotNull(response.body)
        ConsentService.checkResult(ConsentService.EmptyResult())
        ConsentService.closeResponse(response)
    } catch (e: ApiException) {
        // Failures are ignored here; the result below is posted either way.
    } finally {
        state.errorResult.updateValue(Consumable(ConsentScreenResult.Error.Generic))
    }
}
