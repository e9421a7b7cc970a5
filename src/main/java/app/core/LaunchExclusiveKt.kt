@file:JvmName("LaunchExclusiveKt")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Runs block (a form submission) in this scope unless one holding the same lock is still running:
 * a second tap while a submission is under way does nothing (null is returned). The block runs on
 * the IO dispatcher; its result goes to onSuccess, what it throws to onFailure, both in this
 * scope's context. The lock is released in any case.
 *
 * block is the coroutine body in its compiled form (scope, continuation) so that plain classes
 * can provide it; a body that does not suspend simply returns its result.
 */
fun <T> CoroutineScope.launchExclusive(
    lock: Mutex,
    onSuccess: (T) -> Unit,
    onFailure: (Throwable) -> Unit,
    block: (CoroutineScope, Continuation<T>) -> Any?,
): Job? {
    if (!lock.tryLock()) {
        return null
    }
    return launch {
        try {
            val result: T = withContext(Dispatchers.IO) {
                val scope: CoroutineScope = this
                suspendCoroutineUninterceptedOrReturn<T> { continuation -> block(scope, continuation) }
            }
            onSuccess(result)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Throwable) {
            onFailure(error)
        } finally {
            lock.unlock()
        }
    }
}
