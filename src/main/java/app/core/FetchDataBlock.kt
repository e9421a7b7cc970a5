package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * The summary's refresh request (FetchDataCoroutine runs it in the use case's scope): the use
 * case's fetch of the identification request's data, with its loading indicator.
 */
internal class FetchDataBlock(
    private val useCase: GetIdentificationDataUseCase,
    private val requestId: String,
) : suspend (CoroutineScope) -> GetIdentificationDataResult {

    override suspend fun invoke(scope: CoroutineScope): GetIdentificationDataResult = useCase.execute(requestId)
}
