/*
 * Fetches data for the view model's current request and routes the result back to it. invoke runs
 * FetchDataBlock on the use case and waits for its ApiResponse. Then, on the view model's
 * foreground dispatcher, it passes success data to onDataReceived, sends a ClickEventAction event
 * for a network error, and turns a failure into an analytics call plus a form-state error action.
 */
package app.core

import kotlinx.coroutines.*

class FetchDataCoroutine(private val viewModel: DocumentViewModel2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val useCase = viewModel.useCase
        val requestId = viewModel.requestId

        // LAZY start means the block begins only when await is called, so the fetch runs right
        // here and invoke suspends until it finishes.
        val response = useCase.async(
            start = CoroutineStart.LAZY,
            block = FetchDataBlock(useCase, requestId)
        ).await()

        withContext(viewModel.foregroundDispatcher) {
            when (response) {
                is ApiResponse.ApiSuccess -> {
                    viewModel.onDataReceived(response.data)
                }

                is ApiResponse.ApiNetworkError -> {
                    viewModel.clickEventState
                        .clickEvent
                        .c(Event(ClickEvents.ClickEventAction))
                }

                is ApiResponse.ApiFailure -> {
                    when (response.errorType) {
                        // Only UNEXPECTED_RESPONSE gets its own analytics call and action; every
                        // other error type falls to the generic branch.
                        ErrorType2.UNEXPECTED_RESPONSE -> {
                            viewModel.analytics
                                .onUnexpectedResponse()
                            viewModel.formState
                                .action
                                .c(Event(DocumentFormState.IdentificationStateAction.UnexpectedResponseError))
                        }

                        else -> {
                            viewModel
                                .analytics
                                .onIdentificationError()
                            viewModel.formState
                                .action
                                .c(Event(DocumentFormState.IdentificationStateAction.GenericError))
                        }
                    }
                }
            }
        }
    }
}
