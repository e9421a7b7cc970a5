package app.core

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.core.PaymentRequestActions.DeleteAction
import app.core.PaymentRequestActions.ReviewAction
import app.core.PaymentRequestActions.SplitAmountAction
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Controller of the create-payment-request wizard: loads the accounts a request can be paid into,
 * then takes the amount (top widget), its split among payers (split-bill widget), the account
 * (summary widget, asked only when there is a choice) and the description (description widget),
 * and creates the request. The created request's address goes out through [created].
 */
class PaymentRequestCreateController(
    val stateStore: PaymentRequestEvents,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val repository: PaymentRequestRepository,
    private val productsManager: ProductsManager,
    analytics: Analytics,
    val request: PaymentRequestCreateParams
) {
    private val disposables = CompositeDisposable()
    private var totalInCents: BigDecimal? = null

    /** The split-bill divider's data, bound by the split-bill widget. */
    val splitBill = SplitBillStateHolder()

    /** The address of the request once it is created. */
    val created = MutableLiveData<Consumable<String>>()

    /** The accounts a payment request can be paid into (visible, with a payment-request link). */
    var agreements: List<Agreement> = emptyList()
        private set

    /** The amount taken at the split step, and the split-bill data the screen was loaded with then. */
    var amountInput: AmountInput? = null
    var selectedAmount: SplitBillData? = null
    /** How many payers share the amount. */
    var splitDivisor: Int = 1
    var selectedAgreement: Agreement? = null
        private set

    /** The amount each payer is asked for, and the label it is shown with. */
    var requestAmount: BigDecimal? = null
        private set
    @StringRes
    var amountLabel: Int = 0
        private set

    fun start() {
        stateStore.setState(PaymentRequestState.Empty.INSTANCE)
        disposables.add(
            Single.fromCallable { AgreementFinder.findAgreements(productsManager.agreementsRepository) }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ loaded -> onAgreementsLoaded(loaded) },
                    { stateStore.setState(PaymentRequestState.Idle.INSTANCE) })
        )
    }

    private fun onAgreementsLoaded(loaded: List<Agreement>) {
        agreements = loaded.filter { it.isVisible() && it.findOperation(OPERATION) != null }
        if (agreements.isEmpty()) {
            stateStore.setState(PaymentRequestState.Idle.INSTANCE)
            return
        }
        val preferred = request.commercialId?.takeIf { id -> agreements.any { it.commercialId?.value == id } }
            ?: agreements.firstOrNull { it.preferred }?.commercialId?.value
        val cents = request.amount?.movePointRight(2)
        stateStore.setState(
            PaymentRequestState.LoadedState(
                SplitAmountAction(request, request.amount), SplitBillData(1, cents, false, true), preferred
            )
        )
    }

    /** Shows the given step, keeping the loaded data. */
    fun dispatch(action: PaymentRequestActions) {
        val state = stateStore.state
        stateStore.setState(
            if (state is PaymentRequestState.LoadedState) PaymentRequestState.LoadedState(action, state.data, state.summary())
            else PaymentRequestState.Content(action)
        )
    }

    /** The amount step's amount: on to the split among payers, one payer to start. */
    fun enterAmount(amount: BigDecimal) {
        splitDivisor = 1
        totalInCents = amount.movePointRight(2)
        showSplit()
        dispatch(DeleteAction.INSTANCE)
    }

    /** One payer more or less (at least one); each payer's share is the total divided by them. */
    fun changeDivisor(delta: Int) {
        splitDivisor = (splitDivisor + delta).coerceAtLeast(1)
        showSplit()
    }

    /** Each payer's share, rounded up to the cent; the rounding alert shows when it does not add up to the total. */
    private fun showSplit() {
        val totalInCents = totalInCents ?: return
        val share = totalInCents.divide(BigDecimal(splitDivisor), 0, RoundingMode.UP)
        splitBill.updateUi(splitDivisor, share, true, splitDivisor > 1)
        splitBill.roundingAlertState.value = share.multiply(BigDecimal(splitDivisor)).compareTo(totalInCents) != 0
    }

    /** Takes the amount each of [divisor] payers is asked for, shown with [label]. */
    fun applyAmount(@StringRes label: Int, divisor: Int) {
        val input = amountInput ?: return
        amountLabel = label
        requestAmount = input.amount
        splitDivisor = divisor.coerceAtLeast(1)
    }

    /** The account to request into: on to the description. */
    fun selectAgreement(commercialId: String) {
        selectedAgreement = agreements.firstOrNull { it.commercialId?.value == commercialId } ?: return
        dispatch(ReviewAction.INSTANCE)
    }

    /** Creates the request with the description; the status view shows when it fails. */
    fun create(description: String) {
        val agreement = selectedAgreement ?: return
        val amount = requestAmount ?: return
        val href = agreement.findOperation(OPERATION)?.href ?: return
        stateStore.setState(PaymentRequestState.Empty.INSTANCE)
        disposables.add(
            Single.fromCallable { repository.service.create(href, amount.movePointRight(2), description) }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ result -> onCreated(result) }, { stateStore.setState(PaymentRequestState.Idle.INSTANCE) })
        )
    }

    /** The backend made the request: it joins the loaded requests and its address goes out. */
    fun onCreated(result: PaymentRequestService.Created) {
        repository.local.paymentRequestDetailedCache[result.url] = result.paymentRequest
        created.value = Consumable(result.url)
    }

    fun clear() {
        disposables.clear()
    }

    private companion object {
        val OPERATION: String = AgreementOperationType.PAYMENT_REQUEST.operation
    }
}
