package oneapp.cardmanagement.ui

import androidx.lifecycle.LiveData
import app.core.Consumable

/**
 * What the card management module asks of the app that hosts it (CardsNavigationFragment,
 * DebitCardDetailsFragment, CardsPresenter): leaving the module, the card actions that run outside the
 * module (each with the action's parameters from the backend), and a reload signal the host sends
 * when a card changed outside the module.
 */
interface Navigation {
    /** Closes the card management module (back on its first screen). */
    fun exitAction(): () -> Unit

    fun activateCard(hrefAndParams: Pair<String, Map<String, String>>)

    fun blockCard()

    fun unblockCard(params: Map<String, String>)

    fun replaceCard(params: Map<String, String>)

    fun reissuePin(params: Map<String, String>)

    fun showCardLimits(hrefAndParams: Pair<String, Map<String, String>>)

    fun goToMobilePayments(unit: Unit)

    /** Posts once each time the cards must be loaded again. */
    fun reloadEvent(): LiveData<Consumable<Unit>>
}
