package app.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter of the generic search flow: runs a search on the io dispatcher, publishes Loading then
 * Results/Empty/Error on the view state, and hands an opened result to the public navigation.
 * A new search replaces the one still running.
 */
class SearchFlowFragmentPresenter(
    private val view: SearchFlowFragmentViewState,
    private val repository: SearchRepository,
    private val mapperToPublicResult: (SearchResult) -> PublicResult,
    private val navigation: SearchResultsNavigation,
    private val dispatchers: SearchDispatchers
) : CoroutinePresenter(dispatchers.main) {

    private var searchJob: Job? = null

    override fun start() {}

    fun search(query: String) {
        val trimmed = query.trim()
        if (trimmed.isEmpty()) {
            searchJob?.cancel()
            view.state.value = SearchFlowFragmentViewState.State.Idle.INSTANCE
            return
        }
        searchJob?.cancel()
        view.state.value = SearchFlowFragmentViewState.State.Loading.INSTANCE
        searchJob = launch {
            val result = withContext(dispatchers.io) { repository.search(trimmed) }
            view.state.value = when (result) {
                is Result4.Success -> {
                    val results = result.data.map(mapperToPublicResult)
                    if (results.isEmpty()) SearchFlowFragmentViewState.State.Empty(trimmed)
                    else SearchFlowFragmentViewState.State.Results(trimmed, results)
                }
                is Result4.Failure -> SearchFlowFragmentViewState.State.Error(result.exception)
                else -> SearchFlowFragmentViewState.State.Error(IllegalStateException("Unknown search result"))
            }
        }
    }

    fun onResultSelected(result: PublicResult) {
        navigation.resultSelected.value = Consumable(result)
    }
}
