package app.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The rows of home's agreements overview list (AgreementsFragment's CompositeAdapter): one agreement
 * row per visible agreement of the overview state the presenter publishes, after its highlighted insight;
 * the agreements of one type are listed together, each type followed by its agreement insights (those of
 * types with no visible agreement after all agreements), then its enticement and the additional items.
 */
class OverviewListData : CompositeAdapterData {
    private var items: List<Any> = emptyList()
    private var callback: AdapterDataCallback? = null

    override fun setCallback(callback: AdapterDataCallback) {
        this.callback = callback
    }

    override fun getItemCount(): Int = items.size

    override fun getItem(index: Int): Any = items[index]

    /** Shows each state the presenter gives the view, in the presenter's scope (the main thread). */
    fun follow(presenter: OverviewPresenter, view: OverviewStateContainer): Job = presenter.launch {
        for (state in view.state) {
            when (state) {
                is OverviewState.Content -> show(state.overview.agreements.orEmpty(), state.overview.insights.orEmpty(),
                    state.additional.orEmpty())
                is OverviewState.Empty -> show(emptyList(), emptyList(), emptyList())
                else -> Unit
            }
        }
    }

    private fun show(agreements: List<Agreement>, insights: List<Insight>, additional: List<Any>) {
        val old = items.size
        // An agreement insight closes the group its showCategory names (OverviewDataComposer.addInsightData).
        val byCategory = applyAgreementOverviewInsightFilter(insights).groupBy { it.dynamic?.get("showCategory") }
        val groups = OverviewDataComposer.processSavingsCounterAccounts(agreements)
            .filter { it.isVisible }
            .groupBy { it.type }
        items = applyHighlightedOverviewInsightFilter(insights).map { HighlightedInsight(it) } +
            groups.flatMap { (type, group) -> group.map { AgreementItem(it, false) } + byCategory[type].orEmpty().map { AgreementInsight(it) } } +
            (byCategory - groups.keys).values.flatten().map { AgreementInsight(it) } +
            applyEnticementFilter(insights).map { EnticementItem(it) } + additional
        callback?.listUpdateCallback?.run {
            onRemoved(0, old)
            onInserted(0, items.size)
        }
    }
}
