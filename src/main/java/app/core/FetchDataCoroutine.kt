/*
 * Runs one identification-data fetch for the view model and turns the result into UI state. It
 * reads the use case and request id from the view model, then starts a lazy deferred on the use
 * case with FetchDataBlock and awaits it. It then switches to the view model's foreground
 * dispatcher, where Success passes the data to the view model, Failure posts a click event, and
 * BackendError posts a form action chosen by error type.
 */
package app.core

import kotlinx.coroutines.*

class FetchDataCoroutine(private val viewModel: DocumentViewModel2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val useCase = viewModel.useCase
        val requestId = viewModel.requestId

        // With a LAZY start the block does not run until await is called here, so this line
        // suspends until the response exists.
        val response = useCase.async(
            start = CoroutineStart.LAZY,
            block = FetchDataBlock(useCase, requestId)
        ).await()

        // Every branch below posts to observable state or calls back into the view model, so they
        // all run on the foreground dispatcher rather than the fetch's context.
        withContext(viewModel.foregroundDispatcher) {
            when (response) {
                is GetIdentificationDataResult.Success -> {
                    viewModel.onDataReceived(response.data)
                }

                is GetIdentificationDataResult.Failure -> {
                    viewModel.clickEventState
                        .results
                        .post(Consumable(ClickEvents.ClickEventAction.INSTANCE))
                }

                is GetIdentificationDataResult.BackendError -> {
                    // Only UNEXPECTED_RESPONSE gets its own state; every other failure type becomes
                    // a generic error. Both are tracked as the summary's recoverable error.
                    when (response.errorType) {
                        ErrorType2.UNEXPECTED_RESPONSE -> {
                            viewModel.analytics
                                .trackSummaryRecoverableError()
                            viewModel.formState
                                .actions
                                .postValue(Consumable(DocumentFormState.IdentificationStateAction.UnexpectedResponseError.INSTANCE))
                        }

                        else -> {
                            viewModel
                                .analytics
                                .trackSummaryRecoverableError()
                            viewModel.formState
                                .actions
                                .postValue(Consumable(DocumentFormState.IdentificationStateAction.GenericError.INSTANCE))
                        }
                    }
                }
            }
        }
    }
}
