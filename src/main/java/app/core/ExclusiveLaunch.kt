/*
 * Starts a coroutine only while a shared flag is clear, so one AtomicBoolean keeps blocks from
 * overlapping.
 */
package app.core

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchExclusive(
    isRunning: AtomicBoolean,
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    block: suspend () -> Unit
) {
    // Claims the flag atomically, so a caller that finds it already set returns without launching
    // anything.
    if (!isRunning.compareAndSet(false, true)) return // already running

    launch {
        try {
            onStart?.invoke()
            block()
        } finally {
            try {
                onEnd?.invoke()
            } finally {
                // The inner finally clears the flag even when onEnd throws.
                isRunning.set(false)
            }
        }
    }
}
