package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

/**
 * Presenter of one page of the sub-categories overview (oneapp.categorization.subcategories.list):
 * loads the sub-categories of its period and, while its page is the one shown, reports the page's
 * total to the overview through the activity's triggers.
 */
class CategorizationPresenter(
    private val triggers: CategorizationTriggers,
    private val remoteSource: CategorizationRemoteSource,
    private val mapper: CategorizationMapper,
    private val analytics: CategorizationAnalytics
) : CoroutinePresenter() {

    private val state = MutableLiveData<SubCategoriesListState>()
    private var shown = false

    val viewState: LiveData<SubCategoriesListState>
        get() = state

    override fun start() {
        // A page that already has its sub-categories keeps them (e.g. when swiped back to).
        if (state.value is SubCategoriesListState.Loaded) return
        state.value = SubCategoriesListState.Loading
        reportAmount()
        launch {
            state.value = mapper.map(remoteSource.fetch())
            reportAmount()
        }
    }

    /** The page became the one shown (true) or was swiped away (false). */
    fun onShown(isShown: Boolean) {
        shown = isShown
        reportAmount()
    }

    private fun reportAmount() {
        if (!shown) return
        val amount = when (val current = state.value) {
            is SubCategoriesListState.Loaded -> AmountState.Loaded(current.total)
            is SubCategoriesListState.Error -> AmountState.Failed.INSTANCE
            else -> AmountState.Loading.INSTANCE
        }
        triggers.amountResults.post(amount)
    }
}
