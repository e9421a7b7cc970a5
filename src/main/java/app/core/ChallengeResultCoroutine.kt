/*
 * Submits a PIN for an OTP-type challenge: the PIN is hashed with the challenge data, the hashes
 * are PUT as JSON to the basket path, and the checked reply goes to onChallengeResult. Any other
 * challenge type is reported and handled as a consent error. ConsentException and ApiException go
 * to their own handlers.
 */
package app.core

import app.core.TpaConsentPresenter as ConsentPresenter
import app.core.Challenge.DetailsChallenge as OtpChallenge
import app.core.JsonRequestBodies.jsonRequestBody
import java.util.Arrays

internal suspend fun ConsentPresenter.challengeResult(pin: AsciiBuffer) {
    state.screenResult.updateValue(ConsentScreenResult2.Submitting)
    try {
        val challenge = challengeSource.next()
        if (challenge is OtpChallenge) {
            // Only the derived pinHash, keyHash and hmac leave this function; the raw PIN is used
            // solely as hasher input.
            val hashes = challengeHasher.computePinHash(challenge.challenge, challenge.challengeValue, challenge.challengeReference, pin)
            val pinHash = hashes.pinHash
            val keyHash = hashes.keyHash
            val hmac = hashes.hmac
            val path = basketPath(challenge.basketId)
            val payload = OtpRequest(OtpData(pinHash, keyHash, hmac))
            val request = service.backendCommunication.createRequestBuilder(path, HttpMethod.PUT)
            request.body = jsonRequestBody(payload.let { service.gson.toJson(it) })
            val response = service.executeRequest(request)
            ConsentService2.verifyStatus(response)
            // checkNotNull throws IllegalStateException on a missing body, which neither catch
            // clause handles.
            val result = service.parseChallenge(checkNotNull(response.body))
            ConsentService2.verifyMessages(result)
            response.body?.contentStream?.closeQuietly()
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
        // This runs on every exit, including uncaught exceptions, so the PIN bytes are overwritten
        // and the length reset after each attempt.
        Arrays.fill(pin.bytes, '.'.toByte())
        pin.length = 0
    }
}
