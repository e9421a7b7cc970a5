package app.core

import androidx.lifecycle.ViewModel

/**
 * Holds the agreement settings page presenter and the events it publishes; the presenter's work is
 * cancelled when the view model is cleared.
 */
class AgreementSettingsPageViewModel(repository: Repository) : ViewModel() {

    private val view = AgreementSettingsPageView()

    val presenter = AgreementSettingsPagePresenter(view, repository)

    /** The page events; the fragment observes its liveData. */
    val agreementSettingsPageEventObservable: ViewStore<AgreementSettingsPageEvent>
        get() = view.events

    override fun onCleared() {
        presenter.clear()
    }
}
