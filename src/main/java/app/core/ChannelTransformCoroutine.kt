/*
 * Sends a channel's current value, transformed, back into the same channel.
 */
package app.core

import kotlinx.coroutines.channels.ConflatedBroadcastChannel

internal suspend fun <T> ConflatedBroadcastChannel<T>.update(transform: (T) -> T) {
    send(transform(value))
}
