package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateViewModelFactory internal constructor(private val f: CreateViewModelInitializer) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val params = getParams(f.fragment)
        val repository = getRepository(f.fragment)
        val analytics = getAnalytics(f.fragment)
        val productsManager = getProductsManager(f.fragment)
        val events = PaymentRequestEvents()
        return PaymentRequestCreateViewModel(
            PaymentRequestCreateController(
                events,
                AndroidSchedulers.mainThread(),
                Schedulers.io(),
                repository,
                productsManager,
                analytics,
                params
            ),
            events
        ) as T
    }
}
