/*
 * Turns an insight's popup-menu snooze or dismiss into a listener callback, a reported
 * InsightEvent and removal of the insight. All three go through the presenter held by the
 * fragment's overviewListViewModel, whose insightsViewModel serves as the coroutine scope.
 */
package app.core

import android.view.MenuItem
import android.widget.PopupMenu
import kotlinx.coroutines.launch
import oneapp.agreements2.R

class OverviewFragment() {

    /**
     * Must be assigned before any menu click reaches InsightMenuListener, since reading an unset
     * lateinit property throws.
     */
    lateinit var overviewListViewModel: OverviewListViewModel

    /**
     * Handles the snooze and dismiss entries of an insight's popup menu.
     */
    class InsightMenuListener(private val fragment: OverviewFragment, private val insight: Insight) : PopupMenu.OnMenuItemClickListener  {

        override fun onMenuItemClick(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.action_snooze ->
                {
                    val presenter = fragment.overviewListViewModel.presenter
                    // The safe call skips notification when no listener is set; reporting and
                    // removal still run.
                    presenter.listener?.onInsightSnoozed(insight)
                    // Report the event, then drop the insight from the list
                    val eventViewModel = presenter.insightsViewModel
                    val event = InsightEvent.SNOOZE
                    // Each launch starts its own coroutine, so the report and removal run
                    // independently and nothing here waits for them.
                    eventViewModel.launch { eventViewModel.reportInsightEvent(insight, event) }
                    val removeViewModel = presenter.insightsViewModel
                    removeViewModel.launch { removeViewModel.removeInsight(insight) }
                }
                R.id.action_dismiss ->
                {
                    val presenter = fragment.overviewListViewModel.presenter
                    presenter.listener?.onInsightDismissed(insight)
                    // Report the event, then drop the insight from the list
                    val eventViewModel = presenter.insightsViewModel
                    val event = InsightEvent.DISMISS
                    eventViewModel.launch { eventViewModel.reportInsightEvent(insight, event) }
                    val removeViewModel = presenter.insightsViewModel
                    removeViewModel.launch { removeViewModel.removeInsight(insight) }
                }
            }
            // Returns true for every item, including ids neither branch matches, so each click
            // counts as handled.
            return true
        }
    }

}
