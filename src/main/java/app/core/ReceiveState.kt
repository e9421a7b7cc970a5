package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.SendChannel

/**
 * State shared by loaders that combine several channels into one (OverviewPresenter): the latest
 * combined value, the channel each new combination goes to, and the previous state it follows
 * (null for the first).
 */
class ReceiveState<T>(
    @JvmField val lastValue: AtomicReference<T>,
    @JvmField val prevChannel: SendChannel<T>,
    @JvmField val previous: ReceiveState<T>?
)
