package app.core

import kotlinx.coroutines.withContext

internal suspend fun ConsentPresenter.consentLoop() {
    try {
        state.screenResult.updateValue(ConsentScreenResult2.Loading)
        val challenge = challengeSource.next()
        (when (challenge) {
            is OtpChallenge -> {
                view.showOtpPrompt()
                state.screenResult.updateValue(ConsentScreenResult2.Finished)
            }
            is FingerprintChallenge -> {
                view.showFingerprintPrompt()
                withContext(DispatcherProvider.dispatcher()) {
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
