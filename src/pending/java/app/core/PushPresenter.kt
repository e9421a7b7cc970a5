package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter of the push step of the SAE identification: registers the device's push token for the
 * identification when the user enables push, then lets the identification flow continue with the
 * choice (push stays off when the registration fails or the user declines).
 */
class PushPresenter(
    private val feature: PushSettingsPresenter,
    private val useCase: PushUseCase,
    private val analytics: SaeIdentificationAnalytics,
    private val id: String
) : CoroutinePresenter(), MvpPresenter {

    override fun start() {
        analytics.pushPage()
    }

    fun onPushEnabled(pushToken: String) {
        analytics.pushEnabled()
        launch {
            val result = withContext(Dispatchers.IO) { useCase.registerPush(id, pushToken) }
            feature.onPushSettingSelected(id, result is PushResult.Registered)
        }
    }

    fun onPushDeclined() {
        analytics.pushDisabled()
        feature.onPushSettingSelected(id, false)
    }
}
