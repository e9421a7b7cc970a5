/*
 * Wraps one service call in loading feedback. execute calls showLoading on the foreground
 * dispatcher and fetches in the presenter's own context. It then calls hideLoading on the
 * foreground dispatcher again and returns the service result unchanged.
 */
package app.core

import kotlinx.coroutines.*
import kotlinx.coroutines.Dispatchers

internal class GetIdentificationDataUseCase(
    private val showLoading: () -> Unit,
    private val hideLoading: () -> Unit,
    private val service: GetIdentificationDataService,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val foregroundDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : CoroutinePresenter(backgroundDispatcher) {

    suspend fun execute(identificationRequestId: String): GetIdentificationDataResult = async(start = CoroutineStart.LAZY) {
        withContext(foregroundDispatcher) {
            showLoading()
        }
        val backendStatusResult = service.getIdentificationData(identificationRequestId)
        withContext(foregroundDispatcher) {
            hideLoading()
        }
        backendStatusResult
    }.await()

    /**
     * This presenter does nothing on start; work begins only when execute is called.
     */
    override fun start() {}
}
