/*
 * Drives the activation flow. getSuitableMeans launches a coroutine, posts a Loading step, asks
 * the use case for the basket's means, and turns the result into either the next step on
 * navigation.steps or an error event on the view whose payload retries the fetch. Each event is
 * wrapped in Consumable and sent with postValue. A BasketNotApprovedException becomes a Failed
 * state instead.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivationPresenter(
        @JvmField val view: ActivationViewState,
        private val navigation: ActivationNavigation,
        private val useCase: GetSuitableMeansUseCase,
        @JvmField val analytics: ActivationAnalytics,
        private val basketId: String,
        backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CoroutinePresenter(backgroundDispatcher) {
    override fun start() {
        // nothing
    }

    /** Posts the flow's next step (the routers of the activation steps go on through this). */
    fun navigateTo(step: ActivationStep) {
        navigation.steps.postValue(Consumable(step))
    }

    /** Fetches the suitable means and goes on to the step they lead to (ActivationFragment starts it). */
    fun getSuitableMeans() {
        launch {

            try {
                navigation.steps.postValue(Consumable(ActivationStep.Loading))

                when (val state = useCase.execute(basketId)) {
                    is MeansResult.Success -> {
                        navigateBasedOnMeans(state.means)
                    }
                    MeansResult.GenericError -> {
                        analytics.trackGenericError()
                        // Passing ::getSuitableMeans as the dialog callback means that closing the
                        // dialog reruns the whole fetch, which posts Loading again.
                        view.genericErrorEvents.postValue(Consumable(::getSuitableMeans))
                    }
                    MeansResult.NetworkError -> {
                        analytics.trackNetworkError()
                        view.networkErrorEvents.postValue(Consumable(::getSuitableMeans))
                    }
                }

            } catch (e: BasketNotApprovedException) {
                // Only BasketNotApprovedException is caught here, and it ends in a Failed state
                // rather than a retry event.
                onFatalError(e)
            }
        }
    }

    // Takes the supported means with the highest preference, if there is any
    private fun navigateBasedOnMeans(means: List<Means>) {
        // For example, [Other, TanSms] filters to [TanSms], which is then picked. An empty list,
        // or one with no preferred class, yields null.
        val suitableMeans = means
            .filter { it::class.java in PREFERRED_MEANS }
            .sortedWith(compareBy { PREFERRED_MEANS.indexOf(it::class.java) })
            .firstOrNull()

        // A null result falls to else and shows NoSuitableMeans.
        when (suitableMeans) {
            is Means.TanSms -> navigation.steps.postValue(Consumable(ActivationStep.TanSms(basketId, suitableMeans.phoneNumber)))
            else -> navigation.steps.postValue(Consumable(ActivationStep.NoSuitableMeans))
        }
    }

    /**
     * With the default no-op callback, closing the dialog does nothing.
     */
    fun onNetworkError(onCloseDialog: () -> Unit = {}) {
        view.networkErrorEvents.postValue(Consumable(onCloseDialog))
    }

    fun onGenericError(onCloseDialog: () -> Unit = {}) {
        view.genericErrorEvents.postValue(Consumable(onCloseDialog))
    }

    fun onFatalError(exception: Exception) {
        view.stateLiveData.postValue(Consumable(ActivationState.Failed(exception)))
    }

    companion object {
        /**
         * The order of this list sets the preference used by the sort above.
         */
        private val PREFERRED_MEANS: List<Class<Means.TanSms>> = listOf(Means.TanSms::class.java)
    }
}
