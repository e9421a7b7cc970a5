@file:JvmName("MinnaDialogPresenterSupport")

package app.core

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext

/**
 * What the Minna dialog's coroutine files (ConsentLoadingCoroutine, Psd2ConsentCoroutine,
 * GrantingUrlCoroutine) use of ProductShopMinnaDialogPresenter: its events as a suspending emitter
 * onto the presenter's stateStore, the messages shown in the dialog, the background context, the
 * Minna repository of the dialog's view model (reached through the presenter's flow) and the end of
 * the loading step.
 */

/** Publishes the dialog's events on the presenter's state store, on the main thread. */
class MinnaDialogEvents(private val store: ViewStore<DialogEvent>) {
    suspend fun emit(event: DialogEvent) {
        withContext(Dispatchers.Main.immediate) {
            store.liveData.value = event
        }
    }
}

class MinnaDialogViewStore(store: ViewStore<DialogEvent>) {
    @JvmField
    val events = MinnaDialogEvents(store)
}

/** A message shown in the dialog: its label and the label of the button that dismisses it. */
data class MinnaDialogMessage(@JvmField val labelRes: Int, @JvmField val onDismissRes: Int)

/** The messages of the dialog; the dialog observes shown. */
class MinnaDialogMessages {
    @JvmField
    val shown = MutableLiveData<MinnaDialogMessage>()

    fun show(labelRes: Int, onDismissRes: Int) {
        shown.postValue(MinnaDialogMessage(labelRes, onDismissRes))
    }
}

class MinnaDialogView {
    @JvmField
    val messages = MinnaDialogMessages()
}

class Psd2Consent(@JvmField val status: String)

class GrantingUrl(@JvmField val url: String)

/** The Minna calls of the dialog's view model: subscription status, PSD2 consent status, granting url. */
class MinnaDialogRepository(private val viewModel: ProductShopMinnaDialogViewModel) {
    fun isHired(): Boolean = viewModel.repository.isHired()

    fun psd2Consent(): Psd2Consent = Psd2Consent(viewModel.consentFactory.fetchPsd2ConsentStatus() ?: "")

    fun grantingUrl(): GrantingUrl = GrantingUrl(viewModel.consentFactory.fetchGrantingUrl())
}

/** Per presenter: its view (messages) and what the loading step found. */
private class MinnaDialogSession {
    val view = MinnaDialogView()

    @Volatile
    var hired: Boolean = false
}

private val sessions = WeakHashMap<ProductShopMinnaDialogPresenter, MinnaDialogSession>()

private val ProductShopMinnaDialogPresenter.session: MinnaDialogSession
    get() = synchronized(sessions) { sessions.getOrPut(this) { MinnaDialogSession() } }

val ProductShopMinnaDialogPresenter.viewStore: MinnaDialogViewStore
    get() = MinnaDialogViewStore(stateStore)

val ProductShopMinnaDialogPresenter.view: MinnaDialogView
    get() = session.view

/** The Minna calls block: they run here, off the main thread. */
val ProductShopMinnaDialogPresenter.backgroundContext: CoroutineContext
    get() = (flow as? MinnaDialogFlow)?.viewModel?.dispatcherProvider?.io() ?: Dispatchers.IO

val ProductShopMinnaDialogPresenter.repository: MinnaDialogRepository
    get() {
        val minnaFlow = flow as? MinnaDialogFlow ?: throw IllegalStateException("No Minna flow")
        return MinnaDialogRepository(minnaFlow.viewModel)
    }

/** The loading step: whether the customer already has Minna (blocking; run it on backgroundContext). */
internal fun loadConsent(presenter: ProductShopMinnaDialogPresenter) {
    presenter.session.hired = presenter.repository.isHired()
}

/** After loadConsent: the hired dialog for a customer with Minna, else the subscription terms. */
suspend fun ProductShopMinnaDialogPresenter.onLoadingFinished() {
    viewStore.events.emit(if (session.hired) DialogEvent.Hired else DialogEvent.Subscription)
}
