package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The sub-categories of one category in one period from the categorisation backend
 * (oneapp.categorization.subcategories.list.CategorizationRemoteSource), fetched on the given dispatcher.
 */
class CategorizationRemoteSource(
    private val endpoint: String,
    private val categorizationRequest: CategorizationRequest,
    private val service: CategorizationService,
    private val dispatcher: CoroutineDispatcher
) {
    /** The parsed response; a failed call comes back as SubCategoriesResponse.Error. */
    suspend fun fetch(): SubCategoriesResponse = withContext(dispatcher) {
        try {
            service.fetchSubCategories(endpoint, categorizationRequest) as SubCategoriesResponse
        } catch (e: ApiException) {
            SubCategoriesResponse.Error(e)
        }
    }
}
