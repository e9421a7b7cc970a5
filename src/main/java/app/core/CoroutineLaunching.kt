package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchCoroutine
import kotlin.coroutines.cancellation.CancellationException

/**
 * Launches block in this scope; a failure of block (other than cancellation) goes to handleError
 * instead of the scope's exception handler.
 */
fun CoroutineScope.launch(
    block: suspend CoroutineScope.() -> Unit,
    handleError: (Throwable) -> Unit
): Job = launchCoroutine {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        handleError(t)
    }
}

/** The text with suffix at its end, added only when it is not there yet. */
fun appendIfMissing(text: String, suffix: String): String =
    if (text.endsWith(suffix)) text else text + suffix
