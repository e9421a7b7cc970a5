/*
 * Loads the connected tokens from the backend and publishes Loading, then Content, Empty or Error
 * to the state store. For Content it then fetches each merchant image in parallel and patches the
 * matching row as each one finishes. Removal sends a DELETE request on the IO dispatcher and drops
 * the matching row only if the request did not throw. Each later change goes through updateIf with
 * a filter that accepts only Content states.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oneapp.tokenization.R
import oneapp.tokenization.data.model.ConnectedTokensResponse
import oneapp.tokenization.data.model.LinkRelation

class ConnectedTokensPresenter(
    private val viewStateContainer: ConnectedTokensViewStateContainer,
    private val repository: TokenizationRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val analytics: Analytics
) : CoroutinePresenter(dispatcherProvider.main()) {

    companion object {

        private fun trackTokenListEvent(analytics: Analytics, code: Int) {
            analytics.trackEvent(code, R.string.analytics_token_list)
        }
    }

    /**
     * Guards the image patch, because updateConnectedToken casts the current state to Content.
     */
    private object ContentStateFilter : Function1<ConnectedTokensViewState, Boolean> {
        override fun invoke(state: ConnectedTokensViewState): Boolean = state is ConnectedTokensViewState.Content
    }

    /**
     * Guards removal with the same Content-only check, because RemoveTokenUpdate casts as well.
     */
    private object ConnectedTokenFilterAll : Function1<ConnectedTokensViewState, Boolean> {
        override fun invoke(state: ConnectedTokensViewState): Boolean = state is ConnectedTokensViewState.Content
    }

    /**
     * Keeps every token with no DELETE link equal to deleteHref. With two tokens where one
     * matches, the result is Content holding one token. If the only token matches, the result is
     * Empty.
     */
    private class RemoveTokenUpdate(private val deleteHref: String) : Function1<ConnectedTokensViewState, ConnectedTokensViewState> {
        override fun invoke(previousState: ConnectedTokensViewState): ConnectedTokensViewState {
            // Drops every token that has a DELETE link pointing at the given href
            val nextState = (previousState as ConnectedTokensViewState.Content).states.filter { tokenState ->
                tokenState.connectedToken.links.none { it.rel == LinkRelation.DELETE && it.href == deleteHref }
            }
            val state = if (nextState.isEmpty()) ConnectedTokensViewState.Empty else ConnectedTokensViewState.Content(nextState)
            return state
        }
    }

    private class DeleteTokenAction(private val presenter: ConnectedTokensPresenter, private val deleteHref: String)
    {

        /**
         * Any exception while building or executing the request gives false. Otherwise the result
         * is true.
         */
        suspend fun invoke():Boolean{
            try {
                val service = presenter.repository.backendService
                service.execute(service.requestFactory.newRequest(deleteHref, HttpMethod.DELETE).build())
            } catch (e: Exception) {
                return false // a refused delete keeps the token
            }
            return true
        }

    }

    /** Disconnects the token whose DELETE link this is and, once the delete succeeded, drops its row. */
    fun removeToken(deleteHref: String) {
        launch {
            // The request runs on the IO dispatcher, and the state update runs back on the
            // presenter's own dispatcher.
            if (withContext(dispatcherProvider.io()) { DeleteTokenAction(this@ConnectedTokensPresenter, deleteHref).invoke() })
                viewStateContainer.stateStore.updateIf(ConnectedTokenFilterAll, RemoveTokenUpdate(deleteHref))
        }
    }

    /**
     * Replaces every row whose tokenHash equals sl's and leaves the rest unchanged. If no row
     * matches, the list keeps the same contents.
     */
    private fun updateConnectedToken(sl: ConnectedTokenState) {
        viewStateContainer.stateStore.updateIf(ContentStateFilter)
        {
            val list = (it as ConnectedTokensViewState.Content).states.map {
                if (it.tokenHash == sl.tokenHash) sl else it
            }
            ConnectedTokensViewState.Content(list)
        }
    }

    private suspend fun imageFor(state: ConnectedTokenState): ImageLoadingState {
        // Only the first link of the first image is used. With no image or no link, the result is
        // NotLoaded and no fetch is made.
        return state.connectedToken.merchant.images.firstOrNull()?.links?.firstOrNull()?.href?.let {
            ImageLoadingState.Loaded(imageData = repository.fetchMerchantImageData(it))
        } ?: ImageLoadingState.NotLoaded
    }

    private suspend fun loadMerchantImageData(list: List<ConnectedTokenState>) {
        // Every fetch is started before any is awaited, so they run concurrently. Each result then
        // gets its own coroutine, so rows update in whatever order their fetches finish.
        list.map {
            it to async(dispatcherProvider.io()) {
                imageFor(it)
            }
        }.forEach {
            launch {
                // A failed fetch surfaces here and becomes NotLoaded.
                val result = runCatching {
                    it.second.await()
                }
                // Keeps the original tokenHash so updateConnectedToken finds the same row.
                val newState = ConnectedTokenState(
                    tokenHash = it.first.tokenHash,
                    connectedToken = it.first.connectedToken,
                    imageLoadingState = result.getOrDefault(ImageLoadingState.NotLoaded)
                )
                updateConnectedToken(newState)
            }
        }
    }

    override fun start() {
        val loadingState = ConnectedTokensViewState.Loading
        // Loading is set synchronously, before the request coroutine starts.
        viewStateContainer.stateStore.setState(loadingState)
        launch{
            var state:ConnectedTokensViewState
            try{
                val result=withContext(dispatcherProvider.io())
                {
                    val service = repository.backendService
                    service.parseResponse(
                        service.execute(service.requestFactory.newRequest("mb/contactlesspaymentcards/v2/tokenization/tokenizedCards", HttpMethod.GET).build()),
                        ConnectedTokensResponse::class.java
                    ).connectedTokens
                }
                // The row identity is the token's hashCode as a Long. Equal tokens therefore share
                // a hash, and an image patch replaces all of them.
                state=if(result.isEmpty()) ConnectedTokensViewState.Empty else ConnectedTokensViewState.Content(result.map {
                    ConnectedTokenState(
                        it.hashCode().toLong(),
                        it,
                        ImageLoadingState.Loading
                    )
                })
            }
            catch(e:Exception)
            {
                // Any failure in the request or in parsing shows Error.
                state=ConnectedTokensViewState.Error
            }
            viewStateContainer.stateStore.setState(state)
            // Image loading starts only after Content is stored, so each patch has a Content state
            // to update.
            when(state)
            {
                is ConnectedTokensViewState.Content -> loadMerchantImageData((state as ConnectedTokensViewState.Content).states)
                else -> {}
            }
        }
    }
}
