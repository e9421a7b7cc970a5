package app.core

import java.util.Arrays

internal suspend fun ConsentPresenter.challengeResult(pin: AsciiBuffer) {
    state.screenResult.updateValue(ConsentScreenResult2.Submitting)
    try {
        val challenge = challengeSource.next()
        if (challenge is OtpChallenge) {
            val hashes = challengeHasher.computePinHash(challenge.sessionId, challenge.salt, challenge.key, pin)
            val pinHash = hashes.pinHash
            val keyHash = hashes.keyHash
            val hmac = hashes.hmac
            val path = basketPath(challenge.basketId)
            val payload = OtpRequest(OtpData(pinHash, keyHash, hmac))
            val request = service.requestFactory.create(path, HttpMethod.PUT)
            request.body = jsonRequestBody(payload.let { service.gson.toJson(it) })
            val response = service.execute(request)
            ConsentService.checkResponse(response)
            val result = service.parseResult(checkNotNull(response.body))
            ConsentService.checkResult(result)
            ConsentService.closeResponse(response)
            onChallengeResult(result)
        } else {
            val error = ChallengeError("Expected P challenge. Was ${challenge.javaClass.simpleName}")
            errorReporter.report(error)
            handleConsentError(error)
        }
    } catch (e: ConsentException) {
        handleConsentError(e)
    } catch (e: ApiException) {
        handleApiError(e)
    } finally {
        Arrays.fill(pin.bytes, '.'.toByte())
        pin.length = 0
    }
}
