/*
 * Emits a Loading event and shows a loading message whose label depends on whether the item list
 * is empty. It then loads consent on the presenter's background context and reports the outcome
 * back through the presenter.
 */
package app.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import oneapp.productshop.R

internal suspend fun CoroutineScope.runConsentLoading(
    presenter: ProductShopMinnaDialogPresenter,
    items: List<*>,
) {
    presenter.viewStore.events.emit(DialogEvent.Loading)
    // Only the emptiness of items matters here, since their contents are never read.
    if (items.isEmpty()) {
        presenter.view.messages.show(
            labelRes = R.string.loading_no_items,
            onDismissRes = R.string.loading_dismiss,
        )
    } else {
        presenter.view.messages.show(
            labelRes = R.string.loading_items,
            onDismissRes = R.string.loading_dismiss,
        )
    }

    // Any failure from loadConsent other than cancellation becomes an Error event, and onLoadingFinished runs only on
    // success.
    runCatching {
        withContext(presenter.backgroundContext) {
            loadConsent(presenter)
        }
    }.fold(
        onSuccess = {
            presenter.onLoadingFinished()
        },
        onFailure = {
            if (it is CancellationException) throw it
            presenter.viewStore.events.emit(
                DialogEvent.Error(MinnaException(it))
            )
        },
    )
}
