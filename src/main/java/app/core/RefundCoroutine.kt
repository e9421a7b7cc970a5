/*
 * Submits a refund on the IO dispatcher and reports the outcome to the presenter's view. After the
 * call returns or throws a CodedException, the view state is set to Ready and an event carrying
 * the refund or the error is posted; other exceptions propagate uncaught.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefundCoroutine(
    private val presenter: CategorizationSubCategoryPresenter,
    private val debtorAccountIban: String,
    private val directDebitKey: String,
    private val accountName: String
) {

    suspend fun invoke(scope: CoroutineScope) {
        try {
            val refund = withContext(Dispatchers.IO) {
                RefundRepository.submitRefund(debtorAccountIban, directDebitKey, accountName)
            }
            presenter.view.viewState.update(CategorizationSubCategoryViewState.Ready.INSTANCE)
            presenter.view.events.update(
                Consumable(RefundEvent.ShowRefund(refund))
            )
        } catch (e: CodedException) {
            presenter.view.viewState.update(CategorizationSubCategoryViewState.Ready.INSTANCE)
            presenter.view.events.update(
                Consumable(RefundEvent.ShowError(e))
            )
        }
    }
}
