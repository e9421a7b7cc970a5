package app.core

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * The work behind the iDEAL order screen (oneapp.ideal.view.order.OrderViewModelDelegate): submits the payment
 * and fetches the customer's e-mail address, and tells OrderFragment what to do through [formViewModel]
 * (actionEvents: navigation; stateEvents: the e-mail field; state: busy while submitting).
 * Its coroutines run on the main thread until [cancel] (OrderViewModel.onCleared); backend calls on [ioDispatcher].
 */
class OrderViewModelDelegate @JvmOverloads constructor(
    @JvmField val formViewModel: FormViewModel,
    @JvmField val idealService: IDealService,
    @JvmField val tracker: IDealAnalyticsTracker,
    @JvmField val isBiometricsAllowed: Boolean,
    @JvmField val emailValidator: EmailValidator,
    @JvmField val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CoroutineScope {

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /** Short notices for the user (the host shows [Snackbar.events] as a snackbar). */
    @JvmField
    val messages = Messages()

    fun cancel() = job.cancel()

    /**
     * Submits the payment of [transaction] from [iban]. A given [email] (the user wants the confirmation
     * mailed) must be valid first. The backend answers how to authorize: on to the consent screen with those
     * authorization parameters; a failure is tracked and handed to OrderFragment (HandleError).
     */
    suspend fun submit(email: String?, transaction: IDealTransaction, iban: String) {
        if (email != null && !EmailValidator.isEmailValid(email)) {
            formViewModel.stateEvents.value = OrderState.Error.INSTANCE
            return
        }
        val methods = if (isBiometricsAllowed) {
            listOf(AuthorizationMethod.FINGERPRINT, AuthorizationMethod.MPIN)
        } else {
            listOf(AuthorizationMethod.MPIN)
        }
        formViewModel.state.value = FieldState.FieldStatus.INSTANCE
        val result = try {
            withContext(ioDispatcher) { idealService.submitPayment(transaction.transactionId, iban, methods) }
        } finally {
            formViewModel.state.value = FieldState.Idle.INSTANCE
        }
        when (result) {
            is IDealService.IDealResult.Success -> {
                val parameters = result.data.authorizationParameters
                if (parameters == null) {
                    handleError(BaseException())
                } else {
                    formViewModel.actionEvents.value = Consumable(OrderAction.NavigateToConsent(parameters, iban, transaction))
                }
            }
            is IDealService.IDealResult.Failure -> handleError(result.exception)
        }
    }

    fun handleError(exception: BaseException) {
        val apiException = exception as? ApiException ?: ApiException(exception)
        tracker.trackIDealException(apiException)
        formViewModel.actionEvents.value = Consumable(OrderAction.HandleError(apiException))
    }

    /** The block OrderFragment launches when the user confirms the order. */
    class SubmitRequestContinuation(
        private val delegate: OrderViewModelDelegate,
        private val email: String?,
        private val transaction: IDealTransaction,
        private val iban: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = delegate.submit(email, transaction, iban)
    }

    /** The block OrderFragment launches when the user switches "send confirmation by e-mail" on. */
    class EmailRequestContinuation(
        private val delegate: OrderViewModelDelegate,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = scope.requestEmail(delegate)
    }

    class Messages {
        @JvmField
        val snackbar = Snackbar()
    }

    class Snackbar {
        /** Each message once (string resource id). */
        @JvmField
        val events = MutableLiveData<Consumable<Int>>()

        fun show(@StringRes message: Int) {
            events.postValue(Consumable(message))
        }
    }

    companion object {
        /**
         * The delegate's hidden-string decoder. Its table is not in the first commit and hidden strings are
         * not decoded in this build, so every name comes out empty.
         */
        @JvmStatic
        fun decryptString(mask: Byte, length: Int, delta: Short, firstChar: Int, index: Int): String = ""
    }
}
