/*
 * Cancels the running job and channel, replacing both with fresh ones.
 */
package app.core

import kotlinx.coroutines.channels.ConflatedBroadcastChannel

internal suspend fun Repository.cancelAndReset() {
    job?.cancel()
    job = createJob()
    channel.cancel()
    channel = ConflatedBroadcastChannel()
}
