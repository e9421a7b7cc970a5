package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import oneapp.cardmanagement.ui.Navigation
import oneapp.cardmanagement.util.CardManagementErrorReporting

/**
 * What the cards section (CardsNavigationFragment) asks of PaymentCardsActivity: closing the section
 * closes the screen, mobile payments open the payment screen. The card actions that leave the
 * module (activate, block, unblock, replace, reissue PIN, limits) open the bank's card management
 * web flow in the original app; that flow is not in this tree, so they only record the request.
 */
class PaymentCardsNavigation(private val activity: PaymentCardsActivity) : Navigation {
    private val reload = MutableLiveData<Consumable<Unit>>()

    override fun exitAction(): () -> Unit = { activity.finish() }

    override fun activateCard(hrefAndParams: Pair<String, Map<String, String>>) = record("activate card")

    override fun blockCard() = record("block card")

    override fun unblockCard(params: Map<String, String>) = record("unblock card")

    override fun replaceCard(params: Map<String, String>) = record("replace card")

    override fun reissuePin(params: Map<String, String>) = record("reissue PIN")

    override fun showCardLimits(hrefAndParams: Pair<String, Map<String, String>>) = record("card limits")

    override fun goToMobilePayments(unit: Unit) {
        activity.startActivity(MobilePaymentsActivityFactory.create(activity, false))
    }

    override fun reloadEvent(): LiveData<Consumable<Unit>> = reload

    private fun record(action: String) {
        activity.tracker.trackEvent(action)
    }
}

/**
 * The cards section as PaymentCardsActivity hosts it: the session's backend communication, the app's
 * dispatchers, and the credit cards section shown when the customer holds a credit card account.
 */
fun createCardsNavigationFragment(activity: PaymentCardsActivity, backendCommunication: BackendCommunication): Fragment {
    val application = activity.ingApplication
    val errorReporting = CardManagementErrorReporting(application.errorReporting)
    return CardsNavigationFragment(
        PaymentCardsNavigation(activity),
        { exception -> errorReporting.report(exception) },
        errorReporting,
        backendCommunication,
        object : DispatcherProvider {
            override fun main() = Dispatchers.getMain()
            override fun io() = Dispatchers.getIO()
        },
        activity.tracker,
        MobilePaymentsModule.isSupported(activity),
        { application.accountManager.getAccounts().any { it.type == AccountType.CREDIT_CARD_ACCOUNT } }
    )
}
