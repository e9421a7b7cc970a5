package app.core

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Second copy of launchExclusive (ExclusiveLaunch.kt holds the package-level one); kept inside an
 * object so the two do not clash, and so its file class does not clash with main's LaunchExclusiveKt.
 */
internal object LaunchExclusive {
fun CoroutineScope.launchExclusive(isRunning: AtomicBoolean, onStart: (() -> Unit)? = null,
                                   onEnd: (() -> Unit)? = null, block: suspend () -> Unit) {
    // Calls made while a run is active are dropped, not queued.
    if (isRunning.compareAndSet(false, true)) {
        launch {
            try {
                onStart?.invoke()
                block.invoke()
            } finally {
                try {
                    onEnd?.invoke()
                } finally {
                    // Cleared even if onEnd throws or the job is cancelled.
                    isRunning.set(false)
                }
            }
        }
    }
}
}
