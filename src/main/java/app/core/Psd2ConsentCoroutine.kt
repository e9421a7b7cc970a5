/*
 * Fetches the PSD2 consent status on the background context and turns it into a dialog event.
 * Failures other than cancellation become an Error event.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.runPsd2Consent(presenter: ProductShopMinnaDialogPresenter) {
    // Status strings match exactly: EXPIRED and NOT_GIVEN emit Psd2ConsentMissing with the
    // matching enum, GIVEN emits Given, and any other string emits no event.
    runCatching {
        withContext(presenter.backgroundContext) {
            fetchPsd2Consent(presenter)
        }
    }.fold(
        onSuccess = { status ->
            when (status) {
                "EXPIRED" -> presenter.viewStore.events.emit(
                    DialogEvent.Psd2ConsentMissing(Psd2ConsentStatus.EXPIRED)
                )
                "GIVEN" -> presenter.viewStore.events.emit(DialogEvent.Given)
                "NOT_GIVEN" -> presenter.viewStore.events.emit(
                    DialogEvent.Psd2ConsentMissing(Psd2ConsentStatus.NOT_GIVEN)
                )
            }
        },
        onFailure = {
            if (it is CancellationException) throw it
            presenter.viewStore.events.emit(
                DialogEvent.Error(MinnaException(MinnaException(it)))
            )
        },
    )
}
