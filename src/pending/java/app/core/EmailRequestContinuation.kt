package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Fetches the current email address from the backend.
 * On success: passes a non-null email on to the form view model's state.
 * On failure: reports the exception via the error reporter.
 */
internal suspend fun CoroutineScope.requestEmail(delegate: OrderViewModelDelegate) {
    with(delegate) {
        // Only the fetch runs under approvalToken's context; the code after this call resumes in
        // the caller's context.
        val result = withContext(approvalToken) {
            dealService.fetchEmail()
        }
        when (result) {
            is IDealService.IDealResult.Success -> {
                // A null address sends no event and reports nothing.
                result.data.emailAddress?.let { email ->
                    formViewModel.state.send(FormState.Action.Event.Email(email))
                }
            }
            is IDealService.IDealResult.Failure -> {
                errorReporter.report(result.exception)
            }
        }
    }
}
