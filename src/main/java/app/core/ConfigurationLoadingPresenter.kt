package app.core

import kotlinx.coroutines.launch

/**
 * Presenter of the identification orchestrator's configuration-loading screen
 * (com.drabevik.identification.orchestrator.internal.configuration.ConfigurationLoadingPresenter):
 * on start it loads the identification request's data from the orchestrator backend, with the
 * loading indicator shown during the call, and hands the result to the view.
 */
class ConfigurationLoadingPresenter(
    private val view: ConfigurationLoadingView,
    service: GetIdentificationDataService,
    private val identificationRequestId: String
) : CoroutinePresenter() {

    private val useCase = GetIdentificationDataUseCase(
        showLoading = { view.showLoading() },
        hideLoading = { view.hideLoading() },
        service = service
    )

    override fun start() {
        launch {
            val result = useCase.execute(identificationRequestId)
            view.results.post(Consumable(result))
        }
    }

    override fun clear() {
        useCase.clear()
        super.clear()
    }
}
