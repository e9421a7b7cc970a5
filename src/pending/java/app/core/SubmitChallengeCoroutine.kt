package app.core

internal suspend fun ConsentPresenter.submitChallenge(encryptedHash: String, hmac: String) {
    state.screenResult.updateValue(ConsentScreenResult2.Submitting)
    try {
        val challenge = challengeSource.next()
        if (challenge is FingerprintChallenge) {
            try {
                val path = basketPath(challenge.basketId)
                val payload = FingerprintRequest(FingerprintData(encryptedHash, hmac))
                val request = service.requestFactory.create(path, HttpMethod.PUT)
                request.body = jsonRequestBody(payload.let { service.gson.toJson(it) })
                val response = service.execute(request)
                ConsentService.checkResponse(response)
                val result = service.parseResult(checkNotNull(response.body))
                ConsentService.checkResult(result)
                ConsentService.closeResponse(response)
                onChallengeResult(result)
            } catch (e: ConsentException) {
                handleConsentError(e)
            }
        } else {
            val error = ChallengeError("Expected B challenge. Was ${challenge.javaClass.simpleName}")
            errorReporter.report(error)
            handleConsentError(error)
        }
    } catch (e: ApiException) {
        handleApiError(e)
    }
}
