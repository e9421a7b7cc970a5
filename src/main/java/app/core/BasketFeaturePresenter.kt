package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter of the basket approval feature (BasketFeatureViewModel; first commit:
 * oneapp.basketapproval.basket.internal.BasketPresenter, named apart from the legacy
 * BasketPresenter). start() loads the basket awaiting approval (the answer the latest-basket
 * check cached first, else from the backend) and shows it, or the message for no basket, an
 * outdated app (412) or a failure.
 */
class BasketFeaturePresenter(
    private val repository: BasketRepository,
    private val view: BasketViewModel,
    private val navigation: BasketFlowNavigation,
    private val applicationDelegate: ApplicationDelegate,
    private val vibrationService: VibrationService,
    private val analytics: BasketAnalytics,
    private val qualificationDelegate: CustomerQualificationDelegate,
    private val trigger: CheckTrigger,
    private val scope: CoroutineScope
) {
    fun start() {
        scope.launch {
            applicationDelegate.isLoading.value = true
            val response: BasketResponse? = try {
                withContext(Dispatchers.IO) {
                    BasketRepository.cachedResponse ?: repository.loadBasket()
                }
            } catch (e: BasketException) {
                null
            }
            applicationDelegate.isLoading.value = false
            when (response) {
                is BasketResponse.Success -> view.mutableBasket.value = response.basket
                is BasketResponse.Empty -> showResult(ApprovalResult.NO_BASKET_TO_APPROVE)
                is BasketResponse.PreconditionFailed -> showResult(ApprovalResult.APP_OUT_OF_DATE)
                else -> showResult(ApprovalResult.FATAL_ERROR)
            }
        }
    }

    private fun showResult(result: ApprovalResult) {
        view.mutableConfirmationLayout.value =
            BasketViewModel.toMessage(result, qualificationDelegate.qualification)
    }
}
