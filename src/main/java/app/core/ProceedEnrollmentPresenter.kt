package app.core

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oneapp.tokenization.ui.internal.proceedenrollment.ProceedEnrollmentNavEvent
import oneapp.tokenization.ui.internal.proceedenrollment.ProceedEnrollmentViewState

/**
 * Presenter of tokenization's proceed-enrollment screen: it pushes the token request for the chosen
 * account (iban) to the merchant's token request URL and sends the user on to the merchant with the
 * links of the receipt. When the user comes back to the screen (shouldUpdateViewStateOnResume), a
 * pull flow (started from the merchant's app) is done and leaves, a push flow offers to go to the
 * merchant again (Relaunch). The token requestor id, the merchant's session token and the tracker
 * are taken as ProceedEnrollmentViewModel.newInstance passes them; the push request needs none of them.
 */
class ProceedEnrollmentPresenter(
    tokenRequestorId: String,
    private val tokenRequestUrl: String,
    private val iban: String,
    merchantSessionToken: String?,
    @JvmField val isPullFlow: Boolean,
    @JvmField val viewStateContainer: ProceedEnrollmentViewStateContainer,
    private val repository: TokenizationRepository,
    private val dispatcherProvider: DispatcherProvider,
    analytics: Analytics
) : CoroutinePresenter(dispatcherProvider.main()) {

    /** Set once the user was sent to the merchant; the screen updates itself when resumed after that. */
    @JvmField
    var shouldUpdateViewStateOnResume: Boolean = false

    private var lastReceipt: oneapp.tokenization.data.model.PushReceipt? = null

    override fun start() {
        sendTokenRequest()
    }

    fun dispatch(action: ProceedEnrollmentAction) {
        when (action) {
            RetryEnrollmentAction -> {
                val receipt = lastReceipt
                if (receipt != null) openMerchant(receipt) else sendTokenRequest()
            }
            DismissEnrollmentAction -> viewStateContainer.sendNavEvent(ProceedEnrollmentNavEvent.Dismiss)
        }
    }

    private fun sendTokenRequest() {
        viewStateContainer.setState(ProceedEnrollmentViewState.Loading)
        launch {
            val receipt = try {
                withContext(dispatcherProvider.io()) { repository.postTokenRequest(tokenRequestUrl, iban) }
            } catch (e: Exception) {
                null
            }
            if (receipt == null) {
                viewStateContainer.setState(ProceedEnrollmentViewState.Error)
            } else {
                lastReceipt = receipt
                openMerchant(receipt)
            }
        }
    }

    private fun openMerchant(receipt: oneapp.tokenization.data.model.PushReceipt) {
        shouldUpdateViewStateOnResume = true
        viewStateContainer.sendNavEvent(ProceedEnrollmentNavEvent.OpenLink(receipt.appLink, receipt.webLink))
    }
}
