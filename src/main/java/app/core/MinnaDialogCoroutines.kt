@file:JvmName("MinnaDialogCoroutinesKt")

package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opening the Minna dialog without a known state: Loading, then the subscription status from the
 * Minna service. A customer who already has Minna gets the hired dialog (Hired); otherwise the
 * subscription terms screen (Subscription). A failure becomes Error.
 */
fun consentLoadingBlock(viewModel: ProductShopMinnaDialogViewModel): suspend CoroutineScope.() -> Unit = {
    val events = viewModel.stateStore.liveData
    events.value = DialogEvent.Loading
    try {
        val hired = withContext(viewModel.dispatcherProvider?.io() ?: Dispatchers.IO) {
            viewModel.repository.isHired()
        }
        events.value = if (hired) DialogEvent.Hired else DialogEvent.Subscription
    } catch (e: RuntimeException) {
        events.value = DialogEvent.Error(MinnaException(e))
    }
}

/**
 * After the PSD2 consent step: the consent status from the consent service. EXPIRED and NOT_GIVEN
 * show the consent missing dialog (Psd2ConsentMissing); GIVEN loads the credit cards to connect
 * (CreditCards). Other statuses emit nothing; a failure becomes Error.
 */
fun psd2ConsentBlock(viewModel: ProductShopMinnaDialogViewModel): suspend CoroutineScope.() -> Unit = {
    val events = viewModel.stateStore.liveData
    val io = viewModel.dispatcherProvider?.io() ?: Dispatchers.IO
    try {
        when (withContext(io) { viewModel.consentFactory.fetchPsd2ConsentStatus() }) {
            "EXPIRED" -> events.value = DialogEvent.Psd2ConsentMissing(Psd2ConsentStatus.EXPIRED)
            "NOT_GIVEN" -> events.value = DialogEvent.Psd2ConsentMissing(Psd2ConsentStatus.NOT_GIVEN)
            "GIVEN" -> {
                val cards = withContext(io) { viewModel.consentFactory.fetchCreditCards() }
                events.value = DialogEvent.CreditCards(ArrayList(cards))
            }
        }
    } catch (e: RuntimeException) {
        events.value = DialogEvent.Error(MinnaException(e))
    }
}

/**
 * The user chose the credit cards to connect: they are kept on the view model and the dialog hands
 * over to the subscription connect flow (SubscriptionConnect), where the consent for them is given.
 */
fun creditCardsConsentBlock(
    viewModel: ProductShopMinnaDialogViewModel,
    creditCards: List<*>
): suspend CoroutineScope.() -> Unit = {
    viewModel.selectedCreditCards = ArrayList(creditCards)
    viewModel.stateStore.liveData.value = DialogEvent.SubscriptionConnect(Link.MinnaSubscriptionConnect)
}
