package app.core

import kotlinx.coroutines.channels.Channel

/** Requests that the overview makes of its loaders: each pull-to-refresh sends one. */
class OverviewTriggers {
    @JvmField
    val refreshes = Channel<Consumable<Unit>>(Channel.CONFLATED)
}
