package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import oneapp.nl.enrollment.identification.R
import java.io.IOException

/**
 * View model of the SAE identification's waiting screen (WaitingFragment2): checks the ID scan of
 * the identification until it is no longer running and hands the outcome to the flow (feature).
 * Meanwhile the user may switch on "notify me" (state/coordinator, shown only when push was not
 * enabled before): the device's push token is registered for the identification; a failed
 * registration is reported as a network or generic error (errorKind) and resets the toggle.
 */
class WaitingViewModel(
    private val feature: WaitingFeature,
    service: SaeIdentificationService,
    analytics: SaeIdentificationAnalytics,
    private val identificationId: String,
    private val longWaitingTime: Boolean,
    showPush: Boolean,
    private val getPushToken: suspend () -> String,
) : ViewModel() {

    private val checker = IdScanResultChecker(service)

    private val pushUseCase = PushUseCase(service)

    @JvmField
    val state = ErrorState(false)

    @JvmField
    val coordinator = WaitingCoordinator(
        WaitingCoordinator.Host(feature),
        showPush,
        state,
        WaitingCoordinator.PushRegistration { registerPush() },
        analytics,
    )

    init {
        analytics.waitingPage()
        state.contentState.update(
            ErrorState.ContentState(R.IdentificationStyleIds.waiting_title, R.IdentificationStyleIds.waiting_subtitle, showPush, true)
        )
        viewModelScope.launch {
            var result = withContext(Dispatchers.IO) { checker.check(identificationId) }
            while (result === IdScanResult.Started.INSTANCE) {
                delay(if (longWaitingTime) LONG_CHECK_INTERVAL_MS else CHECK_INTERVAL_MS)
                result = withContext(Dispatchers.IO) { checker.check(identificationId) }
            }
            feature.onScanResult(result)
        }
    }

    private fun registerPush() {
        val failure = try {
            val token = runBlocking { getPushToken() }
            if (pushUseCase.registerPush(identificationId, token) is PushResult.Registered) null else ErrorState.ErrorKind.GENERIC
        } catch (e: IOException) {
            ErrorState.ErrorKind.NETWORK
        } catch (e: ConnectionException) {
            ErrorState.ErrorKind.NETWORK
        } catch (e: RuntimeException) {
            ErrorState.ErrorKind.GENERIC
        }
        if (failure != null) {
            state.errorKind.postValue(Consumable(failure))
            throw IllegalStateException("Push registration failed: $failure")
        }
    }

    override fun onCleared() {
        coordinator.cancel()
    }

    class WaitingViewModelFactory(
        private val feature: WaitingFeature,
        private val service: SaeIdentificationService,
        private val analytics: SaeIdentificationAnalytics,
        private val identificationId: String,
        private val longWaitingTime: Boolean,
        private val showPush: Boolean,
        private val getPushToken: suspend () -> String,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            WaitingViewModel(feature, service, analytics, identificationId, longWaitingTime, showPush, getPushToken) as T
    }

    private companion object {
        /** Pause between two checks while the identification is running. */
        const val CHECK_INTERVAL_MS = 5_000L

        /** The same when the flow announced a long waiting time. */
        const val LONG_CHECK_INTERVAL_MS = 30_000L
    }
}
