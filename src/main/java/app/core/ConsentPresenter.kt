/*
 * Runs the iDEAL consent screen: it authorizes a PIN, or resubmits the payment for MPIN, then
 * emails a confirmation and tells the view how to finish. Each blocking service call runs on
 * ioDispatcher, and its Success or Failure result picks the next step. Both authorize paths lead
 * to sendEmail on success and to handleConsentException on failure. Ongoing screen state such as
 * Processing, WrongPin or Blocked goes to view.stateEvents, while one-shot navigation goes to
 * view.actions wrapped in Consumable.
 */
package app.core

import java.util.Collections
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brarerix.mobile.R.string as Id
// the iDEAL consent's ConsentAction (the flat name ConsentAction is the TPA consent's)
import app.core.IDealConsentAction as ConsentAction

class ConsentPresenter private constructor(
    private val view: ConsentStateContainer,
    private val service: IDealService,
    private val analytics: IDealAnalyticsTracker,
    private val transaction: IDealTransaction,
    private val iban: String,
    private val email: String?,
    private val locale: String,
    private val ioDispatcher: CoroutineDispatcher
) : IdealMvpPresenter() {

    /**
     * Public entry point that fixes the dispatcher for blocking service calls to Dispatchers.IO.
     */
    constructor(
        view: ConsentStateContainer,
        service: IDealService,
        analytics: IDealAnalyticsTracker,
        transaction: IDealTransaction,
        iban: String,
        email: String?,
        locale: String
    ) : this(view, service, analytics, transaction, iban, email, locale, Dispatchers.IO)

    override fun start() {
        analytics.analytics.trackPage(Id.consentScreen)
        view.stateEvents.post(ConsentEvent.Start)
    }

    fun onPinEntered(list: List<Pair<String, String>>) {
        launch {
            view.stateEvents.post(ConsentEvent.Processing)
            // The PIN pairs are passed to authorize unchanged; any result other than Success or
            // Failure posts nothing further.
            val iDealResult = withContext(ioDispatcher) {
                service.authorize(list)
            }
            if (iDealResult is IDealService.IDealResult.Success) {
                sendEmail()
            } else if (iDealResult is IDealService.IDealResult.Failure) {
                handleConsentException(iDealResult.exception)
            }
        }
    }

    /**
     * Starts its own coroutine and posts one of three Finish flag pairs: (false, false) when there
     * is no email, (false, true) when sending succeeds and (true, true) when it fails.
     */
    private fun sendEmail() = launch {
        // Both null and an empty string count as missing, so no send is attempted.
        if (email.isNullOrEmpty()) {
            analytics.analytics.trackEvent(Id.emailMissing)
            view.actions.post(Consumable(ConsentAction.Finish(false, false)))
        } else {
            view.stateEvents.post(ConsentEvent.Processing)
            val iDealResult = withContext(ioDispatcher) {
                service.sendEmail(
                    transaction.transactionId,
                    transaction.randomId,
                    email,
                    locale
                )
            }
            if (iDealResult is IDealService.IDealResult.Success) {
                view.actions.post(Consumable(ConsentAction.Finish(false, true)))
            } else if (iDealResult is IDealService.IDealResult.Failure) {
                analytics.analytics.trackEvent(Id.emailFailed)
                analytics.trackIDealException(iDealResult.exception)
                view.actions.post(Consumable(ConsentAction.Finish(true, true)))
            }
        }
    }

    /**
     * Resubmits the transaction with MPIN as the only allowed authorization method.
     */
    fun reSubmitPaymentForMPIN() = launch {
        view
            .stateEvents
            .post(ConsentEvent.Processing)
        val iDealResult = withContext(ioDispatcher) {
            service.submitPayment(
                transaction.transactionId,
                iban,
                Collections.singletonList(AuthorizationMethod.MPIN)
            )
        }
        if (iDealResult is IDealService.IDealResult.Success) {
            // The cast assumes a successful submitPayment always carries a SubmitPaymentResponse;
            // any other data type throws ClassCastException.
            val submitPaymentResponse =
                iDealResult.data as SubmitPaymentResponse
            val authorizationParameters: IDealAuthorizationParameters? =
                submitPaymentResponse.authorizationParameters
            // This check comes before noNeedAuthorization, so a response without parameters shows
            // a plain BaseException even when no authorization would be needed.
            if (authorizationParameters == null) {
                view
                    .actions
                    .post(Consumable(ConsentAction.ShowException(BaseException())))
            } else if (submitPaymentResponse.noNeedAuthorization) {
                // Authorizes with no PIN pairs, then follows the same email or error path as
                // onPinEntered.
                val authorizeResult = withContext(ioDispatcher) { service.authorize(null) }
                if (authorizeResult is IDealService.IDealResult.Success) {
                    sendEmail()
                } else if (authorizeResult is IDealService.IDealResult.Failure) {
                    handleConsentException(authorizeResult.exception)
                }
            } else {
                // Otherwise the returned parameters are handed to the fingerprint flow.
                view
                    .actions
                    .post(Consumable(ConsentAction.ShowFingerPrint(authorizationParameters)))
            }
        } else if (iDealResult is IDealService.IDealResult.Failure) {
            analytics.trackIDealException(iDealResult.exception)
            view
                .actions
                .post(Consumable(ConsentAction.ShowException(iDealResult.exception)))
        }
    }

    /**
     * WrongPin and BlockedPin become screen states; every other exception, including non-iDEAL
     * ones, is shown as an error action.
     */
    private fun handleConsentException(exception: BaseException) {
        if (exception is IDealException && exception.type === IDealExceptionType.WrongPin) {
            val statusData: StatusData? = exception.data
            val parameters: Parameters? = statusData?.parameters
            // When a WrongPin error has no parameters, nothing is posted at all.
            if (parameters != null) {
                // The remaining attempt count is converted with toInt, and a missing count becomes
                // 0; for example, a count of 2 posts WrongPin(2).
                view
                    .stateEvents
                    .post(
                        ConsentEvent.WrongPin(
                            parameters.remainingPincodeAttempts?.toInt() ?: 0
                        )
                    )
            }
        } else if (exception is IDealException && exception.type === IDealExceptionType.BlockedPin) {
            view.stateEvents.post(
                ConsentEvent.Blocked
            )
        } else view
            .actions
            .post(Consumable(ConsentAction.ShowException(exception)))
    }

}
