package app.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The beneficiary check (BCC) state of the money transfer screen: runs one check at a time off the
 * main thread ([ready] is false meanwhile), keeps what the form does next and posts each outcome
 * once to [results].
 */
class BccViewModel(private val bccService: BccCheckService) : ViewModel() {
    @JvmField
    var bccAction: BccAction = BccAction.CHECK

    @JvmField
    var confirmationAction: ConfirmationAction = ConfirmationAction.CHECK

    @JvmField
    val results = MutableLiveData<Consumable<BccCheckResult>>()

    @JvmField
    var ready = true

    suspend fun runCheck(bccRequestData: BccRequestData) {
        ready = false
        bccAction = bccRequestData.bccAction
        confirmationAction = bccRequestData.confirmationAction
        // A check that fails to run gives the same error the screen shows for an unknown outcome.
        val result = try {
            withContext(Dispatchers.IO) { bccService.check(bccRequestData) }
        } catch (e: Exception) {
            BccCheckResult.Error(750, null, false)
        } finally {
            ready = true
        }
        results.value = Consumable(result)
    }

    /** The check as the block BccTrigger launches in the view model's scope. */
    class RunBccCheck(
        private val viewModel: BccViewModel,
        private val bccRequestData: BccRequestData,
        completion: Continuation<*>?
    ) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
        private val block: suspend CoroutineScope.() -> Unit = { viewModel.runCheck(bccRequestData) }

        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
            (block as Function2<CoroutineScope, Continuation<in Unit>, Any?>).invoke(scope, continuation)
    }
}
