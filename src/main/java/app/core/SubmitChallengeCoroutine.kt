/*
 * Sends the fingerprint hash and HMAC for the current basket. The next challenge must be a
 * fingerprint challenge, the two strings are PUT as JSON, and the parsed reply goes to
 * onChallengeResult. A different challenge type is reported and handled as a consent error.
 */
package app.core

import app.core.TpaConsentPresenter as ConsentPresenter
import app.core.Challenge.FingerprintChallenge
import app.core.JsonRequestBodies.jsonRequestBody

internal suspend fun ConsentPresenter.submitChallenge(encryptedHash: String, hmac: String) {
    state.screenResult.updateValue(ConsentScreenResult2.Submitting)
    try {
        val challenge = challengeSource.next()
        if (challenge is FingerprintChallenge) {
            // The inner catch handles only ConsentException. ApiException from anywhere, including
            // challengeSource.next(), reaches the outer handleApiError.
            try {
                val path = basketPath(challenge.basketId)
                val payload = FingerprintRequest(FingerprintData(encryptedHash, hmac))
                val request = service.backendCommunication.createRequestBuilder(path, HttpMethod.PUT)
                request.body = jsonRequestBody(payload.let { service.gson.toJson(it) })
                val response = service.executeRequest(request)
                ConsentService2.verifyStatus(response)
                // An absent body makes checkNotNull throw IllegalStateException, which neither
                // catch clause handles.
                val result = service.parseChallenge(checkNotNull(response.body))
                ConsentService2.verifyMessages(result)
                response.body?.contentStream?.closeQuietly()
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
