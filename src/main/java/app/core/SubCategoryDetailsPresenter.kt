package app.core

import kotlinx.coroutines.launch

/**
 * Loads what the sub-category details screen pages through: the sub-categories of the category in the
 * selected month, with their total. Without a sub-categories link (no remote source) the screen shows
 * its error.
 */
class SubCategoryDetailsPresenter(
    private val holder: ViewStateHolder<SubCategoryDetailsViewState>,
    private val remoteSource: CategorizationRemoteSource?,
    private val mapper: CategorizationMapper,
    private val category: SpendingPerCategory,
    private val period: CurrentPeriod
) : CoroutinePresenter() {

    override fun start() {
        val source = remoteSource
        if (source == null) {
            holder.setViewState(SubCategoryDetailsViewState.Error(IllegalStateException("No sub-categories link")))
            return
        }
        holder.setViewState(SubCategoryDetailsViewState.Loading.INSTANCE)
        launch {
            holder.setViewState(
                when (val state = mapper.map(source.fetch())) {
                    is SubCategoriesListState.Loaded -> SubCategoryDetailsViewState.Done(state.items, period, category, state.total)
                    is SubCategoriesListState.Error -> SubCategoryDetailsViewState.Error(state.error)
                    else -> SubCategoryDetailsViewState.Error(IllegalStateException("Unexpected state: $state"))
                }
            )
        }
    }
}
