/*
 * Activates a card with two backend calls in a fixed order: a GET on the given verify link, then a
 * POST on the link that the GET returns. The POST's basket id is the result. Every failure becomes
 * an ActivationException. Errors while building, executing or parsing the GET give VERIFY_FAILURE,
 * and in the POST give AUTHORISE_FAILURE. A GET response with no link gives an error chosen from
 * its refusal reason.
 */
package app.core

import kotlinx.coroutines.yield
import oneapp.cardmanagement.data.model.activate.GetActivateResponse
import oneapp.cardmanagement.data.model.activate.PostActivateResponse

class ActivateCardRepository(private val cardsBackendService: CardsBackendService) {

    suspend fun verifyAndAuthorise(verifyLink: String): String {
        val deriveResponse: GetActivateResponse =
            try {
                // Only one leading slash is removed, so "/a/b" becomes "a/b", "//a" becomes "/a",
                // and a path with no leading slash is used as it is.
                val request = cardsBackendService.requestBuilder.newRequest(verifyLink.removePrefix("/"), HttpMethod.GET)
                val requestExec = cardsBackendService.execute(request.build())
                val parsed = cardsBackendService.parse(requestExec, GetActivateResponse::class.java)
                parsed
            } catch (e: Exception) {
                throw ActivationException(ActivationError.VERIFY_FAILURE)
            }

        val link = deriveResponse.link
        // A missing link means activation is refused. The response's reason picks the matching
        // error, and a missing reason falls back to VERIFY_FAILURE.
        if (link === null) {
            val errorCode = when (deriveResponse.reasonActivationNotAllowed) {
                GetActivateResponse.ReasonActivationNotAllowed.DEBIT_CARD_CAN_NOT_BE_ACTIVATED ->
                    ActivationError.DEBIT_CARD_CAN_NOT_BE_ACTIVATED
                GetActivateResponse.ReasonActivationNotAllowed.REQUESTER_NOT_HOLDER_OR_LEGAL_REPRESENTATIVE ->
                    ActivationError.REQUESTER_NOT_HOLDER_OR_LEGAL_REPRESENTATIVE
                GetActivateResponse.ReasonActivationNotAllowed.REQUESTER_NOT_RELATED_TO_DEBIT_CARD_ARRANGEMENT ->
                    ActivationError.REQUESTER_NOT_RELATED_TO_DEBIT_CARD_ARRANGEMENT
                GetActivateResponse.ReasonActivationNotAllowed.SPECIAL_TREATMENT ->
                    ActivationError.SPECIAL_TREATMENT
                GetActivateResponse.ReasonActivationNotAllowed.UNCLASSIFIED ->
                    ActivationError.UNCLASSIFIED
                GetActivateResponse.ReasonActivationNotAllowed.OTHER ->
                    ActivationError.OTHER
                GetActivateResponse.ReasonActivationNotAllowed.UNKNOWN ->
                    ActivationError.UNKNOWN
                null ->
                    ActivationError.VERIFY_FAILURE
            }
            throw ActivationException(errorCode)
        }

        // Suspension point between the calls: if the coroutine was cancelled after the GET, the
        // POST is never sent.
        yield()

        // Same request steps as the verify call, on the returned link.
        val basketId = try {
            val request = cardsBackendService.requestBuilder.newRequest(link.removePrefix("/"), HttpMethod.POST)
            val requestExec = cardsBackendService.execute(request.build())
            val parsed = cardsBackendService.parse(requestExec, PostActivateResponse::class.java)
            parsed.basketId
        } catch (e: Exception) {
            throw ActivationException(ActivationError.AUTHORISE_FAILURE)
        }

        return basketId;
    }

}
