package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Presenter of the finalize screen of an enrollment (Kotlin name:
 * oneapp.nl.enrollment.integration.finalize.FinalizePresenter). It polls the [FinalizeChecker]
 * until the backend has finished the registration and shows the outcome on [viewState]; the
 * screen starts it with [StartFinalizing] and reports the user's clicks to it.
 */
class FinalizePresenter @JvmOverloads constructor(
    @JvmField val viewState: FinalizeViewModel,
    @JvmField val analytics: FinalizeAnalytics,
    private val finalizeChecker: FinalizeChecker,
    private val poller: RetryPoller = RetryPoller()
) : CoroutinePresenter(Dispatchers.IO) {

    override fun start() {
        // Finalizing starts when the screen's activity is created (StartFinalizing).
    }

    /** Polls until the registration is done, timed out or failed, and shows the outcome. */
    suspend fun finalize() {
        val status = poller.pollForResult({ PollStatus.TIMED_OUT }) {
            when (val current = finalizeChecker.check()) {
                PollStatus.PENDING -> PollerResult.Continue<PollStatus>()
                else -> PollerResult.Complete(current)
            }
        }
        when (status) {
            PollStatus.SUCCESSFUL -> {
                analytics.successPage()
                viewState._successfulRegistration.postValue(true)
            }
            PollStatus.TIMED_OUT -> viewState._endState.postValue(Consumable<FinalizeState>(FinalizeState.TimedOut.INSTANCE))
            PollStatus.NO_CONNECTION -> {
                analytics.successNetworkError()
                viewState._showNetworkError.postValue(Consumable(Unit))
            }
            else -> {
                analytics.successGenericError()
                viewState._showGenericError.postValue(Consumable(Unit))
            }
        }
    }

    /** The user confirmed leaving while the registration was not finished. */
    fun onQuitClicked() {
        analytics.trackQuitClicked()
        viewState.input.setValue(Consumable<FinalizeState>(FinalizeState.QuitClickedEvent.INSTANCE))
    }

    /** The coroutine body that runs [finalize], launched by the screen in the presenter's scope. */
    class StartFinalizing(
        private val presenter: FinalizePresenter,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
    ) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
            suspend { presenter.finalize() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
