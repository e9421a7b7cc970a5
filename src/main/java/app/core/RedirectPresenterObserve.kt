package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The block RedirectViewModel launches for [RedirectPresenter.observe]. */
class RedirectPresenterObserve(
    private val presenter: RedirectPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = presenter.observe()
}
