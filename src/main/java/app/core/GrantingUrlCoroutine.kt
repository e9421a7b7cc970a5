/*
 * Fetches the granting URL on the presenter's background context and emits it as a Link event.
 * Other failures become an Error event, while cancellation is rethrown so the coroutine still
 * cancels.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.runGrantingUrl(presenter: ProductShopMinnaDialogPresenter) {
    runCatching {
        withContext(presenter.backgroundContext) {
            fetchGrantingUrl(presenter)
        }
    }.fold(
        onSuccess = { url ->
            presenter.viewStore.events.emit(
                DialogEvent.Link(Link.Url(url))
            )
        },
        onFailure = {
            if (it is CancellationException) throw it
            presenter.viewStore.events.emit(
                DialogEvent.Error(MinnaException(it))
            )
        },
    )
}
