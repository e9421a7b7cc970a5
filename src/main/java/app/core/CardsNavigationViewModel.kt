package app.core

import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import oneapp.cardmanagement.data.repository.DebitCardsRepository
import oneapp.cardmanagement.ui.Navigation

/**
 * Shared by all screens of the cards section (CardsNavigationFragment's children): one debit cards
 * repository, the geo profile and card activation presenters over one cards backend service, and
 * the navigation presenter with the navigation state the fragment observes.
 */
internal class CardsNavigationViewModel(
    val debitCardsRepository: DebitCardsRepository,
    val geoProfileSettingsPresenter: GeoProfileSettingsPresenter,
    val activateCardPresenter: ActivateCardPresenter,
    val presenter: CardsNavigationPresenter,
    val view: CardsNavigationView
) : ViewModel() {

    override fun onCleared() {
        geoProfileSettingsPresenter.clear()
        activateCardPresenter.clear()
        presenter.clear()
        super.onCleared()
    }

    object Factory {
        fun create(
            backendCommunication: BackendCommunication,
            dispatcherProvider: DispatcherProvider,
            navigation: Navigation
        ): CardsNavigationViewModel {
            val service = CardsBackendService(backendCommunication, Moshi.Builder().build())
            val view = CardsNavigationView()
            return CardsNavigationViewModel(
                DebitCardsRepository(service),
                GeoProfileSettingsPresenter(service, dispatcherProvider),
                ActivateCardPresenter(ActivateCardRepository(service), dispatcherProvider),
                CardsNavigationPresenter(view, navigation),
                view
            )
        }
    }

    companion object {
        val factory = Factory
    }
}
