package app.core

/**
 * Presenter of the push step of the SAE identification: reports the push page to analytics when
 * it starts. The push screen that would register the push token (PushUseCase) and pass the user's
 * choice on (PushSettingsPresenter) is not in the tree, so nothing else is done here.
 */
class PushPresenter(
    feature: PushSettingsPresenter,
    useCase: PushUseCase,
    private val analytics: SaeIdentificationAnalytics,
    id: String
) : CoroutinePresenter(), MvpPresenter {

    override fun start() {
        analytics.pushPage()
    }
}
