package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

/**
 * Base of the presenters that run their work in coroutines: the presenter is the scope, its
 * coroutines run on the given dispatcher (the main thread unless told otherwise), and clear()
 * cancels those still running when the screen goes away.
 */
abstract class CoroutinePresenter @JvmOverloads constructor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope, MvpPresenter {

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    abstract override fun start()

    override fun clear() {
        job.cancelChildren()
    }
}
