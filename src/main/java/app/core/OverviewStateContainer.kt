package app.core

import kotlinx.coroutines.channels.Channel

/**
 * The overview screen's side of OverviewPresenter: the latest state (conflated) and the errors to
 * show once each.
 */
open class OverviewStateContainer {
    @JvmField
    val state = Channel<OverviewState>(Channel.CONFLATED)

    @JvmField
    val errors = Channel<Consumable<Exception>>(Channel.UNLIMITED)
}
