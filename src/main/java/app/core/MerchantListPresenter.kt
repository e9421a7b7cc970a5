package app.core

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the merchants (token requestors) of the tokenization module for its merchant list
 * (MerchantListViewModel) from the same backend as the connected tokens (ConnectedTokensPresenter),
 * and publishes Loading, then Content/Empty, or Error when the request or its parsing fails.
 * The path is a plain name chosen next to the connected tokens' one.
 */
class MerchantListPresenter(
    private val viewStateContainer: MerchantListViewStateContainer,
    private val repository: TokenizationRepository,
    private val dispatcherProvider: DispatcherProvider
) : CoroutinePresenter(dispatcherProvider.main()), MvpPresenter {

    override fun start() {
        viewStateContainer.stateStore.setState(MerchantListViewState.Loading)
        launch {
            val state = try {
                val merchants = withContext(dispatcherProvider.io()) {
                    val service = repository.backendService
                    service.parseResponse(
                        service.execute(service.requestFactory.newRequest(MERCHANTS_PATH, HttpMethod.GET).build()),
                        MerchantsResponse::class.java
                    ).merchants
                }
                if (merchants.isEmpty()) MerchantListViewState.Empty else MerchantListViewState.Content(merchants)
            } catch (e: Exception) {
                MerchantListViewState.Error
            }
            viewStateContainer.stateStore.setState(state)
        }
    }

    companion object {
        const val MERCHANTS_PATH = "mb/contactlesspaymentcards/v2/tokenization/merchants"
    }
}
