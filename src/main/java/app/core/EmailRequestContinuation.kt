package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Fetches the current email address from the backend.
 * On success: puts a non-null email into the order form's e-mail field (OrderState.Text).
 * On failure: reports the exception to the iDEAL analytics tracker.
 */
internal suspend fun CoroutineScope.requestEmail(delegate: OrderViewModelDelegate) {
    with(delegate) {
        // Only the fetch runs on ioDispatcher; the code after this call resumes in
        // the caller's context.
        val result = withContext(ioDispatcher) {
            idealService.fetchEmail()
        }
        when (result) {
            is IDealService.IDealResult.Success -> {
                // A null address sends no event and reports nothing.
                result.data.emailAddress?.let { email ->
                    formViewModel.stateEvents.value = OrderState.Text(email)
                }
            }
            is IDealService.IDealResult.Failure -> {
                tracker.trackIDealException(result.exception as? ApiException ?: ApiException(result.exception))
            }
        }
    }
}
