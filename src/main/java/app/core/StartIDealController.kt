package app.core

import android.net.Uri
import com.brarerix.mobile.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter of the iDEAL start screen (oneapp.ideal.view.start): loads what the scheme points at and tells
 * StartIDealFragment where to go through [progressViewModel].
 * - a scanned QR code: its payment data, then the QR screen;
 * - a merchant or redirect link (trxid and random in its query): the transaction and the payer's iDEAL
 *   agreements, then the order screen with the first agreement (the host gets the whole list), or a notice
 *   when there is no agreement to pay from.
 * Failures are tracked and handed to the fragment as ShowError.
 */
class StartIDealController @JvmOverloads constructor(
    @JvmField val progressViewModel: ProgressViewModel2,
    @JvmField val idealService: IDealService,
    @JvmField val tracker: IDealAnalyticsTracker,
    @JvmField val scheme: StartIDealScheme,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : IdealMvpPresenter() {

    override fun start() {
        progressViewModel.state.value = StartIDealState.Loading.INSTANCE
        launch {
            if (scheme is StartIDealScheme.Qr) loadQr() else loadTransaction()
        }
    }

    private suspend fun loadQr() {
        when (val result = withContext(ioDispatcher) { idealService.getQRData(scheme.url) }) {
            is IDealService.IDealResult.Success ->
                progressViewModel.post(StartIDealAction.ShowQr(result.data, scheme.url, scheme))
            is IDealService.IDealResult.Failure -> showError(result.exception)
        }
    }

    private suspend fun loadTransaction() {
        val uri = Uri.parse(scheme.url)
        val transactionId = uri.getQueryParameter("trxid")
        val randomId = uri.getQueryParameter("random")
        if (transactionId == null || randomId == null) {
            progressViewModel.post(
                StartIDealAction.ShowCode(R.string.ideal_transaction_not_found_title, R.string.ideal_transaction_not_found_message)
            )
            return
        }
        val data = when (val result = withContext(ioDispatcher) { idealService.getTransaction(transactionId, randomId) }) {
            is IDealService.IDealResult.Success -> result.data
            is IDealService.IDealResult.Failure -> return showError(result.exception)
        }
        val transaction = IDealTransaction(transactionId, randomId, data, scheme)
        when (val result = withContext(ioDispatcher) { idealService.getAgreements() }) {
            is IDealService.IDealResult.Success -> {
                val agreements: List<Agreement> = result.data
                if (agreements.isEmpty()) {
                    progressViewModel.post(StartIDealAction.ShowNotice(R.string.ideal_start_no_agreements_notice))
                } else {
                    progressViewModel.post(StartIDealAction.AgreementsLoaded(agreements))
                    val agreement = agreements.firstOrNull { it.preferred } ?: agreements.first()
                    progressViewModel.post(StartIDealAction.NavigateToOrder(agreement, transaction))
                }
            }
            is IDealService.IDealResult.Failure -> showError(result.exception)
        }
    }

    private fun showError(exception: BaseException) {
        val apiException = exception as? ApiException ?: ApiException(exception)
        tracker.trackIDealException(apiException)
        progressViewModel.post(StartIDealAction.ShowError(apiException))
    }
}
