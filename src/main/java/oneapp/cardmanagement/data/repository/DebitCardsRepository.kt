package oneapp.cardmanagement.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.CardsBackendService
import app.core.HttpMethod
import oneapp.cardmanagement.data.model.card.DebitCard
import oneapp.cardmanagement.data.model.card.DebitCardsResponse

/**
 * The customer's debit cards, loaded from the card management backend. Every load is also published
 * through [loadingState] (Loading, then Success or Error), so screens that did not start the load
 * (the list while the details screen reloads) follow it too.
 */
class DebitCardsRepository(private val service: CardsBackendService) {

    sealed class DebitCardsLoadingState {
        object Loading : DebitCardsLoadingState()
        class Error(val exception: Exception) : DebitCardsLoadingState()
        class Success(val cards: List<DebitCard>) : DebitCardsLoadingState()
    }

    private val _loadingState = MutableLiveData<DebitCardsLoadingState>()

    val loadingState: LiveData<DebitCardsLoadingState> get() = _loadingState

    /** Loads the cards (blocking call: run it on the IO dispatcher); failures are rethrown. */
    fun fetchDebitCards(): List<DebitCard> {
        _loadingState.postValue(DebitCardsLoadingState.Loading)
        return try {
            val request = service.requestFactory.newRequestBuilder(DEBIT_CARDS_PATH, HttpMethod.GET).build()
            val cards = service.parse(service.execute(request), DebitCardsResponse::class.java).debitCards.orEmpty()
            _loadingState.postValue(DebitCardsLoadingState.Success(cards))
            cards
        } catch (e: Exception) {
            _loadingState.postValue(DebitCardsLoadingState.Error(e))
            throw e
        }
    }

    private companion object {
        /** The backend path is a hidden string in the first commit; this plain name stands for it. */
        const val DEBIT_CARDS_PATH = "cards/debit-cards"
    }
}
