/*
 * Suspends until at least minimalTime ms have passed since startTime; for example, with 300 ms
 * elapsed and a minimum of 500, it delays 200.
 */
package app.core

import android.os.SystemClock

internal suspend fun ScanDialogState.TimedState.delayForMinimum(minimalTime: Long) {
    val elapsedTime = SystemClock.elapsedRealtime() - startTime
    if (elapsedTime < minimalTime) {
        kotlinx.coroutines.delay(minimalTime - elapsedTime)
    }
}
