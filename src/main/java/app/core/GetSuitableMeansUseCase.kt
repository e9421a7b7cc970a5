package app.core

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the backend which means the customer can activate the enrollment (basket) with.
 * requestMeans performs the request (SuitableMeansResponseHandler reads its answer) and runs on
 * the background dispatcher. A failed connection is a NetworkError, any other failure a
 * GenericError; an unapproved basket (BasketNotApprovedException) is passed on to the caller.
 */
class GetSuitableMeansUseCase(
    private val requestMeans: (String) -> List<Means>,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun execute(basketId: String): MeansResult = withContext(backgroundDispatcher) {
        try {
            MeansResult.Success(requestMeans(basketId))
        } catch (e: BasketNotApprovedException) {
            throw e
        } catch (e: IOException) {
            MeansResult.NetworkError
        } catch (e: Exception) {
            MeansResult.GenericError
        }
    }
}
