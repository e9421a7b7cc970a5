/*
 * Presenter for the start-payment screen: it loads payment cards, then chooses what the view shows
 * for the selected card from the NFC state, the default payment service settings, the card status
 * and key sufficiency, and it drives biometric authentication and a ready-to-tap timeout. Cards
 * flow from cardsDataManager through LoadCardsSuccessHandler into viewState and
 * decideWhichWarningOrTipToShow. updateCardStatus routes to showCardStatus, which resumes a
 * pending timer, offers biometrics or falls back to PIN. transactionContext is shared state: load
 * results reset it and the timer callback clears it under its lock. Every view call goes through
 * attachedView, so these methods may only run while a view is attached.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import com.insidesecure.hce.MatrixHCEBiometricsChallenge
import io.reactivex.disposables.CompositeDisposable
import oneapp.mobilepayments.payments.R
import app.core.PaymentCard2 as PaymentCard

class StartPaymentPresenter(val viewState: StartPaymentViewState,
                            val analytics: Analytics,
                            private val nfcUtils: NfcUtils,
                            private val netUtils: NetUtils,
                            private val cardsDataManager: CardsDataManager,
                            private val biometricsDataManager: BiometricsDataManager,
                            private val biometricsPromptManager: BiometricsPromptManager,
                            val lifeCycleEventBus: MatrixLifeCycleEventBus,
                            val transactionContext: CardSessionManager,
                            private val onPrefillPinClicked: (String) -> Unit,
                            val onCreatePinClicked: (String) -> Unit,
                            val onUnblockCardClicked: (String) -> Unit,
                            private val onFailedToLoadCards: (Exception) -> Unit,
                            private val onNoCardsToDisplay: () -> Unit,
                            val customerServicePhoneNumber: String,
                            val timer: ReadyForTapTimer)
    : RxPresenter2<StartPaymentContract.View>(),
        StartPaymentContract.Presenter {

    /**
     * Timeout used once by the next showCardStatus call, only when a transaction time exists and
     * the value is positive; it is then reset to 0.
     */
    var pendingTimeout: Long = 0
    var cardStatusListener: CompositeDisposable? = null

    /**
     * Throws IllegalStateException when no view is attached, so a call that arrives after detach
     * fails instead of being ignored.
     */
    private fun attachedView(): StartPaymentContract.View =
            view ?: throw IllegalStateException("Presenter cannot be accessed when in detached state")

    override fun onViewAttached() {}

    override fun onScreenBroughtToForeground() {
        attachedView().hideNfcOffDialog()
        // selectedCard must be set before this runs; a null card throws IllegalArgumentException.
        updateCardStatus(viewState.selectedCard ?: throw IllegalArgumentException("Required value was null."))
    }

    override fun onScreenBroughtToBackground() {
        attachedView().showNfcOffDialog()
        updateCardStatus(viewState.selectedCard ?: throw IllegalArgumentException("Required value was null."))
    }

    private fun checkNfcOffDialogNeeded() {
        val nfcAdapter = nfcUtils.nfcAdapter
        if (nfcAdapter != null && nfcAdapter.isEnabled) {
            attachedView().hideNfcOffDialog()
        } else {
            attachedView().showNfcOffDialog()
        }
    }

    /**
     * Always shows ready-to-tap, but startTimer only runs the timer if a transaction time exists
     * and timeout is above 0.
     */
    fun showReadyToTapAndStartTimer(amountInfo: DoubleTapPaymentInfo?,
                                            paymentCard: PaymentCard,
                                            timeout: Long) {
        attachedView().showCardIsReadyToTap(amountInfo)
        startTimer(paymentCard, timeout)
    }

    private fun showCardIsReadyToUseWithBiometricsAndPromptBiometricsIfNeeded(paymentCard: PaymentCard,
                                                                              amountInfo: DoubleTapPaymentInfo?) {
        val biometricsChallenge = BiometricsDataManager.getBiometricsChallenge(biometricsDataManager, paymentCard.cardId)
        // Biometrics count as unavailable if nothing is enrolled or no challenge is stored for
        // this card id.
        if (biometricsPromptManager.isBiometricsNotEnrolled() || biometricsChallenge == null) {
            attachedView().showBiometricsUnavailable()
        } else {
            attachedView().showCardIsReadyForBiometricsAuth(amountInfo)
            // Auto-prompt only when no transaction time is recorded and either the card asks for
            // it or a double-tap amount is present.
            if (!transactionContext.hasTransactionTime() && (paymentCard.autoPromptBiometrics
                            || amountInfo != null)) {
                promptBiometrics(paymentCard, biometricsChallenge, amountInfo)
            }
        }
    }

    private fun promptBiometrics(paymentCard: PaymentCard,
                                 biometricsChallenge: MatrixHCEBiometricsChallenge,
                                 amountInfo: DoubleTapPaymentInfo?) {
        // The failure callback maps permanent lockout to the blocked message and temporary lockout
        // or exceeded attempts to the temporarily blocked message; any other failure result shows
        // nothing.
        attachedView().promptBiometrics(
                biometricsChallenge,
                BiometricsSuccessHandler(
                        this,
                        biometricsChallenge,
                        amountInfo,
                        paymentCard
                ),
                { biometricsScanFailureResult ->
                    if (biometricsScanFailureResult is BiometricsScanFailureResult.PermanentLockout) {
                        attachedView().showBiometricsIsBlockedUsePinInstead()
                    }
                    if (biometricsScanFailureResult is BiometricsScanFailureResult.TemporaryLockout
                            || biometricsScanFailureResult is BiometricsScanFailureResult.AttemptsExceeded) {
                        attachedView().showBiometricsIsTempBlockedUsePinInstead()
                    }
                }
        )
    }

    /**
     * Checks run in order: NFC off wins, then the default payment app check, then the card status.
     */
    fun updateCardStatus(paymentCard: PaymentCard) {
        val nfcAdapter = nfcUtils.nfcAdapter
        if (nfcAdapter != null && nfcAdapter.isEnabled) {
            // The app is usable for payments if it is the default "payment" service or the
            // category allows foreground preference. If cardEmulation is null, both comparisons
            // are not true, so the not-default status is shown.
            if (nfcUtils.cardEmulation?.isDefaultServiceForCategory(nfcUtils.paymentService, "payment") != true &&
                    nfcUtils.cardEmulation?.categoryAllowsForegroundPreference("payment") != true) {
                attachedView().showNotDefaultPaymentAppStatus()
            } else {
                when (paymentCard.status) {
                    PaymentCard.CardStatus.NOT_PROVISIONED -> attachedView().showNotProvisionedStatus()
                    PaymentCard.CardStatus.INITIALIZING -> attachedView().showInitializingStatus()
                    PaymentCard.CardStatus.UNBLOCK_NEEDED -> attachedView().showUnblockNeededStatus()
                    PaymentCard.CardStatus.CREATE_PIN_NEEDED -> attachedView().showCreatePinNeededStatus()
                    PaymentCard.CardStatus.READY_TO_USE -> {
                        // A ready card with sufficiency NONE has no keys to pay with, so
                        // biometrics and PIN are not offered.
                        if (paymentCard.sufficiencyStatus == PaymentCard.SufficiencyStatus.NONE) {
                            attachedView().showNoKeysAvailableStatus()
                        } else {
                            var amountInfo: DoubleTapPaymentInfo? = null
                            // amountInfo is copied out through update's callback; it stays null if
                            // the callback does not set it.
                            viewState.update { amountInfo = it.doubleTapPaymentInfo }
                            showCardStatus(paymentCard, amountInfo)
                        }
                    }
                    else -> throw IllegalStateException("${paymentCard.status} is not a displayable state")
                }
            }
        } else {
            attachedView().showNfcOffStatus()
        }
    }

    private fun showCardStatus(paymentCard: PaymentCard,
                               amountInfo: DoubleTapPaymentInfo?) {
        // Example: with a transaction time and pendingTimeout 30, ready-to-tap is shown and a 30
        // timer starts. pendingTimeout then becomes 0, so the next call falls through to
        // biometrics or PIN.
        if (transactionContext.hasTransactionTime() && pendingTimeout > 0) {
            attachedView().showCardIsReadyToTap(amountInfo)
            startTimer(paymentCard, pendingTimeout)
            pendingTimeout = 0
        } else if (paymentCard.biometricsEnabled && biometricsPromptManager.isBiometricsSupportedByDevice()) {
            showCardIsReadyToUseWithBiometricsAndPromptBiometricsIfNeeded(paymentCard, amountInfo)
        } else {
            attachedView().showCardIsReadyToUseWithPin(amountInfo)
        }
    }


    private fun startTimer(paymentCard: PaymentCard,
                           timeout: Long) {
        // Without a transaction time there is nothing to count from, so no timer starts.
        if (transactionContext.hasTransactionTime() == false) {
            return
        }

        if (timeout > 0) {
            // The callback receives the card whose authentication timed out. It clears the context
            // and redisplays that card's status with no amount.
            timer.start(
                    paymentCard,
                    timeout,
                    transactionContext.getLastTransactionTime(),
                    { authTimedOutCard ->
                        transactionContext.lock.lock()
                        // The lock is taken before try and released in finally, so an exception
                        // from clear still unlocks.
                        try {
                            TransactionContextUtils.clear(transactionContext)
                            transactionContext.authentication = null
                        } finally {
                            transactionContext.lock.unlock()
                        }
                        trackEvent(R.j.aO)
                        showCardStatus(authTimedOutCard, null)
                    })
        }
    }

    private fun trackEvent(eventId: Int) {
        // Every event is sent with the same second argument, R.j.aQ.
        analytics.trackEvent(eventId, R.j.aQ)
    }

    /**
     * Both the success and the failure path reset transactionContext first. On failure the error
     * is wrapped in ConnectionException2 for onFailedToLoadCards.
     */
    fun loadCards(allowReloadIfDataExist: Boolean) {
        subscribeSingle(
                cardsDataManager.getPaymentCards(),
                LoadCardsSuccessHandler(this, allowReloadIfDataExist)::invoke) { e ->
            transactionContext.reset()
            trackEvent(R.j.aV)
            onFailedToLoadCards(ConnectionException2("Cannot load cards", e))
        }
    }

    /**
     * Function object passed as the success callback of loadCards. It keeps the reload flag for
     * CardListDataHandler.
     */
    class LoadCardsSuccessHandler(private val presenter: StartPaymentPresenter,
                                  private val allowReloadIfDataExist: Boolean)
        : (List<PaymentCard>?) -> Unit {

        override fun invoke(result: List<PaymentCard>?) {
            presenter.transactionContext.reset()
            presenter.trackEvent(R.j.aS)
            // A null or empty list calls onNoCardsToDisplay and leaves viewState and the warnings
            // unchanged.
            if (result == null || result.isEmpty()) {
                presenter.onNoCardsToDisplay.invoke()
            } else {
                // viewState is updated before the warnings are decided, and allowReloadIfDataExist
                // is passed on to CardListDataHandler.
                presenter.viewState.update(CardListDataHandler(result, allowReloadIfDataExist))
                presenter.decideWhichWarningOrTipToShow(result)
            }
        }
    }

    private fun decideWhichWarningOrTipToShow(cards: List<PaymentCard>) {
        val nfcAdapter = nfcUtils.nfcAdapter
        // Warnings are considered only when NFC is on and the app is usable for payments;
        // otherwise both are hidden at the end.
        if (nfcAdapter != null && nfcAdapter.isEnabled &&
                (nfcUtils.cardEmulation?.isDefaultServiceForCategory(nfcUtils.paymentService, "payment") == true ||
                        nfcUtils.cardEmulation?.categoryAllowsForegroundPreference("payment") == true)) {
            // Any ready card whose keys are not SUFFICIENT, NONE included, triggers the network
            // check.
            if (cards.any { it.status == PaymentCard.CardStatus.READY_TO_USE &&
                            it.sufficiencyStatus != PaymentCard.SufficiencyStatus.SUFFICIENT }) {
                val connectivityManager = netUtils.context
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo

                // A null activeNetworkInfo counts as disconnected. The low-keys warning then wins
                // and the tip is hidden.
                if (!(networkInfo?.isConnected ?: false)) {
                    attachedView().showLowKeysWarning(true)
                    attachedView().showForegroundPriorityTip(false)
                    return
                }
            }

            // Example: not the default service, but foreground preference allowed, so the tip
            // suggests giving the app foreground priority.
            if (nfcUtils.cardEmulation?.isDefaultServiceForCategory(nfcUtils.paymentService, "payment") != true &&
                    nfcUtils.cardEmulation?.categoryAllowsForegroundPreference("payment") == true) {
                attachedView().showLowKeysWarning(false)
                attachedView().showForegroundPriorityTip(true)
                return
            }
        }

        // Fallback for every other case: both the warning and the tip are hidden.
        attachedView().showLowKeysWarning(false)
        attachedView().showForegroundPriorityTip(false)
    }

    fun onPreAuthWithBiometricsClicked() {
        trackEvent(R.j.aP)

        // requireNotNull throws IllegalArgumentException if no card is selected or the card has no
        // stored challenge. The prompt is then shown with no amount.
        val paymentCard = requireNotNull(viewState.selectedCard)
        val biometricsChallenge = requireNotNull(
                BiometricsDataManager.getBiometricsChallenge(biometricsDataManager, paymentCard.cardId))
        promptBiometrics(paymentCard, biometricsChallenge, null)
    }

    fun onPrefillPinClicked() {
        trackEvent(R.j.aR)

        // A missing selected card throws instead of invoking the callback with no id.
        val cardId = viewState.selectedCard?.cardId
        if (cardId != null) {
            onPrefillPinClicked.invoke(cardId)
        } else {
            throw IllegalArgumentException("Required value was null.")
        }
    }
}
