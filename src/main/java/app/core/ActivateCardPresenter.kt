package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the native card activation (ActivateCardFragment): verifies the card's activation link and
 * authorises it (ActivateCardRepository), then reports the basket to approve or the refusal.
 */
class ActivateCardPresenter(
    private val repository: ActivateCardRepository,
    private val dispatcherProvider: DispatcherProvider,
) : CoroutinePresenter(dispatcherProvider.main()) {

    sealed class ActivationState {
        object Loading : ActivationState()
        class Authorised(val basketId: String) : ActivationState()
        class Failed(val error: ActivationError) : ActivationState()
    }

    /** A new LiveData per activation, so a retried activation never shows the last one's result. */
    fun activate(verifyLink: String): LiveData<ActivationState> {
        val state = MutableLiveData<ActivationState>(ActivationState.Loading)
        launch {
            state.value = try {
                ActivationState.Authorised(withContext(dispatcherProvider.io()) { repository.verifyAndAuthorise(verifyLink) })
            } catch (e: ActivationException) {
                ActivationState.Failed(e.error)
            }
        }
        return state
    }

    override fun start() {
    }
}
