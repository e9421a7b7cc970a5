/*
 * Runs a basket check off the main thread and publishes the response together with the trigger
 * that started it. checkLatest clears the last result and the repository cache, then loads on a
 * Default-dispatcher scope; observe wraps callbacks in ConsumableObserver; onCleared cancels the
 * scope.
 */
package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.Consumable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LatestBasketCheck(val basketService: ApprovalBasketService) : ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    private val latestResponse = MutableLiveData<Consumable<Pair<BasketResponse, CheckTrigger>>>()
    private val basketRepository = BasketRepository(basketService)


    fun observe(owner: LifecycleOwner, callback: (basketResponse: BasketResponse, trigger: CheckTrigger) -> Unit) {
        latestResponse.observe(owner, ConsumableObserver {
            callback(it.first, it.second)
        })
    }

    fun checkLatest(trigger: CheckTrigger) {
        // Assigning value must happen on the main thread. Clearing it first means a failed check
        // leaves null instead of the previous result.
        latestResponse.value = null
        BasketRepository.resetCache()

        launch {
            try {
                val response = BasketRepository.cachedResponse ?: basketRepository.loadBasket()
                // postValue is needed because this runs on a Default worker thread.
                latestResponse.postValue(Consumable(Pair(response, trigger)))
            } catch (ex: BasketException) {
                // a failed check publishes nothing
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
    }
}
