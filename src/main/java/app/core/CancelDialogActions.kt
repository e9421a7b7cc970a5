package app.core

import com.brarerix.mobile.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Actions of the cancel-transaction dialog (oneapp.ideal.view.dialog): the dismiss button posts
 * CancelDialogState.Dismissed itself; the confirm button launches [confirmCancel] in this scope.
 */
class CancelDialogActions @JvmOverloads constructor(
    @JvmField val stateHolder: ItemModel3,
    @JvmField val idealService: IDealService,
    @JvmField val tracker: IDealAnalyticsTracker,
    @JvmField val transaction: IDealTransaction,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : IdealMvpPresenter() {

    /** Nothing to load: the dialog only asks. */
    override fun start() {
    }

    /**
     * Cancels the transaction at the backend. Done: the iDEAL flow finishes with the merchant's return URL
     * (back to the merchant when the payment came from a merchant app or a redirect). Failed: Error.
     */
    suspend fun confirmCancel() {
        tracker.analytics.trackEvent(R.string.ideal_cancel_dialog_confirm)
        stateHolder.state.postValue(CancelDialogState.Loading.INSTANCE)
        val result = withContext(ioDispatcher) {
            idealService.cancelTransaction(transaction.transactionId, transaction.randomId)
        }
        when (result) {
            is IDealService.IDealResult.Success -> {
                val scheme = transaction.scheme
                val shouldRedirectToMerchant = scheme is StartIDealScheme.Redirect || scheme is StartIDealScheme.Merchant
                stateHolder.state.postValue(CancelDialogState.Finished(transaction.data.returnUrl, shouldRedirectToMerchant))
            }
            is IDealService.IDealResult.Failure -> {
                val exception = result.exception
                if (exception is ApiException) {
                    tracker.trackIDealException(exception)
                }
                stateHolder.state.postValue(CancelDialogState.Error(exception))
            }
        }
    }
}
