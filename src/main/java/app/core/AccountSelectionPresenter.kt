/*
 * Loads a token requestor's accounts and merchant from the backend on the io dispatcher and
 * publishes each result on main as a load state. start connects the two MutableLiveData sources to
 * the view state container's MediatorLiveData. Each source has an observer that stores the latest
 * value in a shared Ref holder and asks the combiner to emit. A successful merchant load also
 * stores the merchant and starts a separate image load, which reports progress through the
 * container's image loading state. An exception in any fetch becomes a NotLoaded state rather than
 * propagating.
 */
package app.core

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Provider
import oneapp.tokenization.data.model.Account
import oneapp.tokenization.data.model.AccountsResponse
import oneapp.tokenization.data.model.Merchant
import oneapp.tokenization.data.model.MerchantResponse

class AccountSelectionPresenter(
    internal val viewStateContainer: AccountSelectionViewStateContainer,
    internal val repository: TokenizationRepository,
    dispatcherProvider: DispatcherProvider,
    internal val tokenRequestorId: String
) : CoroutinePresenter(dispatcherProvider.main()) {
    // Backend calls run on the io dispatcher; the load results are set back on main.
    internal val approvalTokens: Provider<CoroutineDispatcher> = Provider { dispatcherProvider.io() }
    /**
     * Only AccountsLoadCoroutine writes this, with setValue after its fetch returns; start
     * observes it through the mediator.
     */
    internal val accountsLoadState = MutableLiveData<AccountsLoadState>()
    internal val merchantLoadState = MutableLiveData<MerchantLoadState>()
    /**
     * Set by storeMerchant after a successful fetch; it stays null when the merchant load fails.
     */
    internal var merchant: Merchant? = null

    // Loads accounts and merchant at once; the view state gets both results as one pair.
    override fun start() {
        // Both holders are shared: each observer writes its own ref and the combiner reads both,
        // so the pair can be built whichever load finishes first.
        val accountsRef = Ref.ObjectRef<AccountsLoadState?>()
        val merchantRef = Ref.ObjectRef<MerchantLoadState?>()
        val result = viewStateContainer.loadStates
        val combiner = AccountAndMerchantCombiner(result, accountsRef, merchantRef)
        result.addSource(accountsLoadState, AccountsLoadObserver(accountsRef, combiner))
        result.addSource(merchantLoadState, MerchantLoadObserver(merchantRef, combiner))
        // The two loads are launched separately and run independently; neither waits for the
        // other.
        launch { AccountsLoadCoroutine().run() }
        launch { MerchantLoadCoroutine().run() }
    }

    // Keeps the fetched merchant and loads its image for the screen.
    internal fun storeMerchant(merchant: Merchant) {
        this.merchant = merchant
        launch { MerchantImageLoadCoroutine(merchant).run() }
    }

    // Publishes both load states together once each of them has a value.
    class AccountAndMerchantCombiner(
        private val result: MediatorLiveData<Pair<AccountsLoadState, MerchantLoadState>>,
        private val accountsRef: Ref.ObjectRef<AccountsLoadState?>,
        private val merchantRef: Ref.ObjectRef<MerchantLoadState?>
    ) : () -> Unit {
        /**
         * Lets the combiner be called as a plain function; it does exactly what emitPair does.
         */
        override fun invoke(): Unit = emitPair()

        fun emitPair() {
            // Returns early until both refs hold a value, so the mediator stays silent while
            // either load is pending. After that, each later change re-emits a pair that reuses
            // the other side's last value.
            val accounts = accountsRef.element ?: return
            val merchant = merchantRef.element ?: return
            result.setValue(Pair(accounts, merchant))
        }
    }

    class AccountsLoadObserver(
        private val accountsRef: Ref.ObjectRef<AccountsLoadState?>,
        private val combiner: AccountAndMerchantCombiner
    ) : Observer<AccountsLoadState> {
        override fun onChanged(it: AccountsLoadState) {
            // Stored before emitting so that the combiner reads this new state.
            accountsRef.element = it
            combiner.emitPair()
        }
    }


    class MerchantLoadObserver(
        private val merchantRef: Ref.ObjectRef<MerchantLoadState?>,
        private val combiner: AccountAndMerchantCombiner
    ) : Observer<MerchantLoadState> {
        override fun onChanged(it: MerchantLoadState) {
            merchantRef.element = it
            combiner.emitPair()
        }

    }

    private inner class MerchantLoadCoroutine {
        suspend fun run() {
            // On success the merchant is stored, and its image load is launched, before Loaded is
            // built and published.
            var state: MerchantLoadState = try {
                val fetcher = MerchantFetchCoroutine()
                val merchant = fetcher.fetch()
                storeMerchant(merchant)
                MerchantLoadState.Loaded(merchant)
            } catch (e: Exception) {
                MerchantLoadState.NotLoaded
            }
            merchantLoadState.setValue(state)
        }

    }

    inner class MerchantFetchCoroutine {
        /**
         * Sends the GET on the io dispatcher with tokenRequestorId as a URL parameter and returns
         * the merchant field of the parsed MerchantResponse.
         */
        suspend fun fetch() = withContext(approvalTokens.get()) {
            val repo = repository
            val requestorId = tokenRequestorId
            val service = repo.backendService
            service.parseResponse(service.execute(service.requestFactory.newRequest("/mb/contactlesspaymentcards/v2/tokenization/merchants/merchant", HttpMethod.GET).urlParameter("tokenRequestorId", requestorId).build()), MerchantResponse::class.java).merchant
        }
    }


    private inner class AccountsLoadCoroutine {
        suspend fun run() {
            // An empty account list is treated the same as a failed load.
            var state: AccountsLoadState = try {
                val fetcher = AccountsFetchCoroutine()
                val accounts = fetcher.fetch()
                when {
                    // For example, a response with zero accounts gives NotLoaded, exactly as an
                    // exception would.
                    accounts.isEmpty() -> AccountsLoadState.NotLoaded
                    else -> AccountsLoadState.Loaded(
                        accounts
                    )
                }
            } catch (e: Exception) {
                AccountsLoadState.NotLoaded
            }
            accountsLoadState.setValue(state)
        }

    }

    inner class MerchantImageLoadCoroutine(private val merchant: Merchant) {
        suspend fun run() {
            (viewStateContainer.imageLoadingState as MutableLiveData<ImageLoadingState>).setValue(ImageLoadingState.Loading)
            // Only the first image and its first link are used. With no images, or an image
            // without links, imageLink is null and the state becomes NotLoaded without any
            // request.
            val image = merchant.images.firstOrNull()
            val imageLink: String? = image?.links?.firstOrNull()?.href
            var state: ImageLoadingState = when (imageLink) {
                null -> ImageLoadingState.NotLoaded
                else -> try {
                    val fetcher = ImageLinkFetchCoroutine(imageLink)
                    ImageLoadingState.Loaded(fetcher.fetch())
                } catch (e: Exception) {
                    ImageLoadingState.NotLoaded
                }
            }
            (viewStateContainer.imageLoadingState as MutableLiveData<ImageLoadingState>).setValue(state)
        }

        inner class ImageLinkFetchCoroutine(private val imageLink: String) {
            suspend fun fetch() = withContext(approvalTokens.get()) {
                // Fetched on the io dispatcher; whatever the repository returns becomes the Loaded
                // payload.
                repository.fetchMerchantImageData(imageLink)
            }
        }
    }


    inner class AccountsFetchCoroutine {
        suspend fun fetch(): List<Account> = withContext(approvalTokens.get()) {
            val repo = repository
            val requestorId = tokenRequestorId
            val service = repo.backendService
            // Same request shape as the merchant fetch, but to the accounts path; the list is
            // returned as is, and emptiness is judged by the caller.
            val accounts = service.parseResponse(service.execute(service.requestFactory.newRequest("/mb/contactlesspaymentcards/v2/tokenization/accounts", HttpMethod.GET).urlParameter("tokenRequestorId", requestorId).build()), AccountsResponse::class.java).accounts

            accounts
        }

    }


}
