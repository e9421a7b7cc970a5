package app.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The rows of home's agreements overview list (AgreementsFragment's CompositeAdapter): the overview's
 * priority messages, then one agreement row per visible agreement of the overview state the presenter
 * publishes, after its highlighted insight; the agreements of one type are listed together, each type
 * followed by its agreement insights and closed by a group footer (insights of types with no visible
 * agreement after all agreements), then its enticement, its entry points and the additional items.
 */
class OverviewListData : CompositeAdapterData {
    private var items: List<Any> = emptyList()
    private var callback: AdapterDataCallback? = null

    override fun setCallback(callback: AdapterDataCallback) {
        this.callback = callback
    }

    override fun getItemCount(): Int = items.size

    override fun getItem(index: Int): Any = items[index]

    /**
     * Shows each state the presenter gives the view, in the presenter's scope (the main thread), and
     * hands every state to [shown] (the screen's failure and refresh views).
     */
    fun follow(presenter: OverviewPresenter, view: OverviewStateContainer, shown: (OverviewState) -> Unit): Job = presenter.launch {
        for (state in view.state) {
            when (state) {
                is OverviewState.Content -> show(state.overview, state.overview.agreements.orEmpty(), state.overview.insights.orEmpty(),
                    state.additional.orEmpty())
                is OverviewState.Empty -> show(null, emptyList(), emptyList(), emptyList())
                else -> Unit
            }
            shown(state)
        }
    }

    /** The rows of one card, closed by a group footer as OverviewDataComposer.addRoundedCornerBottomsIfNeeded closes each. */
    private fun closed(rows: List<Any>): List<Any> =
        rows.toMutableList<Any>().also { RoundedCornerHelpersKt.addRoundedCornerBottomIfNeeded(it) }

    private fun show(overview: OverviewResponse.OverviewSuccess?, agreements: List<Agreement>, insights: List<Insight>, additional: List<Any>) {
        val old = items.size
        // An agreement insight closes the group its showCategory names (OverviewDataComposer.addInsightData).
        val byCategory = applyAgreementOverviewInsightFilter(insights).groupBy { it.dynamic?.get("showCategory") }
        val groups = OverviewDataComposer.processSavingsCounterAccounts(agreements)
            .filter { it.isVisible }
            .groupBy { it.type }
        items = overview?.messages.orEmpty() + closed(applyHighlightedOverviewInsightFilter(insights).map { HighlightedInsight(it) }) +
            groups.flatMap { (type, group) -> closed(group.map { AgreementItem(it, false) } + byCategory[type].orEmpty().map { AgreementInsight(it) }) } +
            (byCategory - groups.keys).values.flatten().map { AgreementInsight(it) } +
            closed(applyEnticementFilter(insights).map { EnticementItem(it) }) + overview?.entryPoints.orEmpty() + additional
        callback?.listUpdateCallback?.run {
            onRemoved(0, old)
            onInserted(0, items.size)
        }
    }
}
