package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * oneapp.tpa.consent.internal.ConsentPresenter (the TPA consent SDK's; app.core.ConsentPresenter is
 * iDEAL's): runs the consent of one basket. It reads the basket's challenge from the consent backend
 * (challengeSource), shows the prompt for its means on the view and sends the signed answer; the
 * signing itself is the app's (handler: the fingerprint hash and the PIN hashes). Its steps are the
 * extension coroutines ConsentLoopCoroutine, ConsentSubmitCoroutine, SubmitChallengeCoroutine,
 * ChallengeResultCoroutine and DeleteBasketCoroutine; they run on the IO dispatcher of this scope
 * (the fingerprint prompt's step, submitConsent, on the main one).
 */
class TpaConsentPresenter(
    val state: ConsentState2,
    options: ConsentOptions,
    consentType: ConsentType,
    val service: ConsentService2,
    private val listener: ConsentListener,
    handler: ChallengeHasher
) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /** The view the prompts are shown on (the same object that holds the screen state). */
    val view: ConsentState2 get() = state

    private val basketId: String = (consentType as ConsentType.BasketConsentType).basketId

    val challengeSource = ChallengeSource(service, basketPath(basketId))

    val challengeHasher: ChallengeHasher = handler

    val errorReporter: ErrorReporter = options.errorReporter

    init {
        launch { consentLoop() }
    }

    /** The consent backend's path of a basket (the plain name the TPA basket service uses too). */
    fun basketPath(basketId: String): String = "tpa/baskets/" + StringUtils3.urlEncode(basketId)

    /** The signed consent was accepted: the third party's flow continues at the answer's redirect. */
    fun onChallengeResult(result: Challenge2) {
        challengeSource.reset()
        state.screenResult.updateValue(ConsentScreenResult2.Finished)
        listener.onConsentGiven(basketId, result.redirectUrl)
    }

    /** A basket that needs no signing (NONE means) is consented as it is. */
    fun resumeWithBasket(basketId: String) {
        state.screenResult.updateValue(ConsentScreenResult2.Finished)
        listener.onConsentGiven(basketId, null)
    }

    /** The consent could not be given: the screen stops loading and shows a backend error as the app does, any other as the general error. */
    fun handleConsentError(e: Exception) {
        state.screenResult.updateValue(ConsentScreenResult2.Finished)
        if (e is ApiException) {
            state.apiError.updateValue(Consumable(e))
        } else {
            state.errorResult.updateValue(Consumable(ConsentScreenResult.Error.Generic))
        }
    }

    fun handleApiError(e: ApiException) {
        handleConsentError(e)
    }
}
