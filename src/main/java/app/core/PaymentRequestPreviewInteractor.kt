package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Loads the payment request shared under [transactionId] for the preview
 * (PaymentRequestPreviewViewModelFactory): [state] shows loading, then the content or the error;
 * the loaded request is what paying it starts the money transfer with.
 */
class PaymentRequestPreviewInteractor(
    private val state: PaymentRequestViewModel,
    analytics: Analytics,
    private val ioThreadScheduler: Scheduler,
    private val repository: PaymentRequestPreviewRepository,
    private val uiThreadScheduler: Scheduler,
    private val transactionId: String,
    private val navigation: PreviewNavigationContract
) {
    private val disposables = CompositeDisposable()
    private val loaded = MutableLiveData<PaymentRequestShared>()
    val paymentRequest: LiveData<PaymentRequestShared> = loaded

    fun load() {
        state.showLoading()
        disposables.add(repository.loadSharedPaymentRequest(transactionId)
            .subscribeOn(ioThreadScheduler)
            .observeOn(uiThreadScheduler)
            .subscribe({ request ->
                loaded.value = request
                state.showContent()
            }, { error -> state.showError(error) }))
    }

    fun pay() {
        loaded.value?.let { navigation.payRequest(it) }
    }

    fun close() {
        navigation.close()
    }

    fun clear() {
        disposables.clear()
    }
}
