/*
 * Drives an overview screen: start merges repository responses and extra items into one stream and
 * maps each merged pair to a view state, while onRefresh signals a reload and resets the view to
 * loading. Two loader coroutines share an AtomicReference holding the latest pair, and each
 * replaces only its own half, so every emission carries the newest value of both sources. A third
 * coroutine turns each pair into Empty, Content or Error and skips pairs that have no response
 * yet.
 */
package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class OverviewPresenter(private val view: OverviewStateContainer,
                        val repository: Repository,
                        val triggers: OverviewTriggers,
                        val analytics: OverviewAnalytics?): CoroutinePresenter() {

    /**
     * With capacity one, a single list can be sent before start runs additionalLoader, and trySend
     * fails while one is still buffered.
     */
    val additionalOverviewItems = Channel<List<Any>>(1)

    fun onRefresh() {
        // trySend never suspends, so a full or closed trigger channel drops this signal without an
        // error.
        triggers.refreshes.trySend(Consumable(Unit))
        analytics?.onAgreementOverviewRefresh()
        view.state.trySend(OverviewState.Loading)
        repository.clear()

    }

    override fun start() {
        analytics?.onOverviewEntered()
        val responses: ReceiveChannel<OverviewResponse> = with(repository.channel) {
            openSubscription()
        }
        // Emits the latest overview response together with the latest additional items
        val rCh = Channel<Pair<OverviewResponse?, List<Any>?>>()
        // The pair starts as null to null, so items that arrive before any response yield (null,
        // items), which the view loop ignores.
        val st = ReceiveState(AtomicReference<Pair<OverviewResponse?, List<Any>?>>(null to null), rCh, null)
        launch {
            try {
                overviewLoader(st, responses)
            } finally {
                // Cancelling in finally releases the subscription whether the loader ends normally
                // or the coroutine is cancelled.
                responses.cancel()
            }
        }
        launch {
            additionalLoader(st, additionalOverviewItems)
        }
        launch {
            val viewState = view.state
            viewState.trySend(OverviewState.Loading)
            rCh.receiveAll {
                val overview = it.first
                val additional  =it.second
                if (overview != null) {
                    val newViewState = when (overview) {
                        is OverviewResponse.OverviewSuccess -> {
                            // A success with null agreements throws IllegalStateException here.
                            val agreements = checkNotNull(overview.agreements)
                            if (agreements.isEmpty()) {
                                OverviewState.Empty
                            } else {
                                OverviewState.Content(overview, additional)
                            }
                        }
                        is OverviewResponse.OverviewFailure -> {
                            val error = overview.exception
                            view.errors.trySend(Consumable(error))
                            OverviewState.Error(error)
                        }
                    }
                    viewState.trySend(newViewState)
                }
            }
        }
    }

    // Hands every element to the block until the channel is closed
    private suspend fun <E> ReceiveChannel<E>.receiveAll(block: (E) -> Unit) {
        while (!isClosedForReceive) {
            try {
                block(receive())
            } catch (e: ClosedReceiveChannelException) {
                return
            }
        }
    }
}

private suspend fun additionalLoader(state: ReceiveState<Pair<OverviewResponse?, List<Any>?>>,
                             additional: ReceiveChannel<List<Any>>) {
    for (items in additional) {
        // Keeps the stored response and swaps in the new items atomically, e.g. (r1, null) plus
        // [a] becomes (r1, [a]).
        val combined = state.lastValue.updateAndGet { it.first to items }
        state.prevChannel.send(combined)
    }
}

private suspend fun overviewLoader(state: ReceiveState<Pair<OverviewResponse?, List<Any>?>>,
                   overviewResponses: ReceiveChannel<OverviewResponse?>) {
    for (response in overviewResponses) {
        val combined = state.lastValue.updateAndGet { response to it.second }
        state.prevChannel.send(combined)
    }
}
