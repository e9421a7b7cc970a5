/*
 * Fetches the next challenge and picks the prompt for its type. OTP shows the PIN prompt and marks
 * the screen finished. Fingerprint shows its prompt and then submits on the main dispatcher. No
 * challenge resumes straight away with the basket.
 */
package app.core

import app.core.TpaConsentPresenter as ConsentPresenter
import app.core.Challenge.DetailsChallenge as OtpChallenge
import app.core.Challenge.FingerprintChallenge
import app.core.Challenge.NoChallenge as NoneChallenge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ConsentPresenter.consentLoop() {
    try {
        // Loading is posted before the fetch so that the screen shows progress while
        // challengeSource.next() suspends.
        state.screenResult.updateValue(ConsentScreenResult2.Loading)
        val challenge = challengeSource.next()
        (when (challenge) {
            is OtpChallenge -> {
                view.showOtpPrompt()
                state.screenResult.updateValue(ConsentScreenResult2.Finished)
            }
            is FingerprintChallenge -> {
                view.showFingerprintPrompt()
                withContext(Dispatchers.Main) {
                    submitConsent(challenge)
                }
            }
            is NoneChallenge -> {
                view.showNonePrompt()
                resumeWithBasket(challenge.basketId)
            }
        }).exhaustive
    } catch (e: ApiException) {
        handleConsentError(e)
    }
}
