/*
 * Shows the categories overview for a chosen account by emitting view events. It signals loading
 * right away, works out the account's time periods on the background dispatcher, then sends the
 * loaded data on the main dispatcher.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoriesOverviewPresenter(private val mainDispatcher: CoroutineDispatcher,
                                  private val backgroundDispatcher: CoroutineDispatcher,
                                  private val view: CategoriesOverviewView,
                                  private val triggers: CategorizationTriggers,
                                  private val analytics: CategorizationAnalytics) : CoroutinePresenter(mainDispatcher) {

    fun onAccountSelected(account: CategoryAgreementProxy) {
        view.events.send(CategoriesOverviewEvents.Loading)
        launch (mainDispatcher) {
            // The coroutine suspends here until the periods are computed, so Loaded is sent only
            // after they are ready.
            var timePeriods = withContext(backgroundDispatcher) { getTimePeriods(account.accountPeriod) }
            // Falls back to an empty string when the account has no link or href.
            val getUncategorizedAccountTransactions = account.link?.href ?: ""
            view.events.send(CategoriesOverviewEvents.Loaded(getUncategorizedAccountTransactions, account.accountPeriod, timePeriods))
        }
    }

    override fun start() {}
}
