/*
 * Loads product categories on a background context and publishes the outcome to the view state as
 * Busy, then Empty, Done or Error. start and onRetryClick both run the same fetch. Results and
 * failures come back on the foreground context, where displayProductShopData or displayError sets
 * the state. Adapter callbacks send analytics events, and in-memory lists and a flag that live as
 * long as the presenter keep most of them from repeating. A successful load resets the retry
 * counter that backs ErrorController.
 */
package app.core

import android.view.View
import androidx.databinding.ObservableField
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oneapp.productshop.R

/**
 * The private constructor takes both coroutine contexts as parameters; the public constructor
 * fixes them to Dispatchers.IO and Dispatchers.Main.
 */
@Suppress("TooManyFunctions")
internal class ProductListPresenter private constructor (
    viewState: ProductListViewState,
    repository: ProductListRepository,
    analytics: ProductShopAnalytics,
    accessibilityUtil: ProductShopInternalInjector.AccessibilityEvents,
    private val coroutineBackgroundContext: CoroutineContext,
    private val coroutineForegroundContext: CoroutineContext
) : CoroutinePresenter(), ProductShopAdapterListener, ErrorController {
    /**
     * launch starts on the foreground context, so the fold callbacks run there once withContext
     * returns.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineForegroundContext

    constructor(
        viewState: ProductListViewState,
        repository: ProductListRepository,
        analytics: ProductShopAnalytics,
        accessibilityUtil: ProductShopInternalInjector.AccessibilityEvents
    ) : this(
        viewState = viewState,
        repository = repository,
        analytics = analytics,
        accessibilityUtil = accessibilityUtil,
        coroutineBackgroundContext = kotlinx.coroutines.Dispatchers.IO,
        coroutineForegroundContext = kotlinx.coroutines.Dispatchers.Main
    )

    private val viewState: ProductListViewState = viewState
    private val repository: ProductListRepository = repository
    private val analytics: ProductShopAnalytics = analytics
    private val accessibilityUtil: ProductShopInternalInjector.AccessibilityEvents = accessibilityUtil

    private val retryCounterExceeded = ObservableField(false)
    private var errorRetryCounter: Int = 0
    override fun getRetryCounterExceeded(): ObservableField<Boolean> = retryCounterExceeded
    override fun getErrorRetryCounter(): Int = errorRetryCounter
    override fun setErrorRetryCounter(errorRetryCounter: Int) {
        this.errorRetryCounter = errorRetryCounter
    }
    /**
     * On success both lists get the same categories; allCategories is what onCategoryExpanded
     * searches by name.
     */
    private var allCategories = emptyList<CategoryProductShop>()
    private var categoriesToShow = emptyList<CategoryProductShop>()
    /**
     * expandedCategories and shownProducts are never cleared on reload, so each name or product is
     * tracked at most once per presenter.
     */
    private val expandedCategories = mutableListOf<String>()
    private var isEndOfListTracked = false
    private val shownProducts = mutableListOf<ProductItem>()

    private fun fetchProductShopData() {
        // Busy is set before launching, so the loading state shows before any background work
        // starts.
        viewState.state.set(ProductShopListState.Busy.INSTANCE)
        launch {
            // runCatching catches whatever the stages throw, including the HTTP status exception
            // below, and hands it to displayError.
            runCatching {
                withContext(coroutineBackgroundContext) {
                    val header = Header(
                        ProductListRepository.decode(
                            null, null, byteArrayOf(), 127 - View.MeasureSpec.getSize(0)
                        ).intern(),
                        "application/json; version=3"
                    )
                    // Each stage is wrapped with its own ProductShopError kind; displayError later
                    // reads its cause and event name.
                    val request = mapErrorTo(ProductShopError.Build()) {
                        buildRequest(repository = repository, header = header)
                    }
                    val response = mapErrorTo(ProductShopError.Execute()) {
                        executeRequest(repository = repository, request = request)
                    }
                    if (response.successful) {
                        mapErrorTo(ProductShopError.Parse()) {
                            parseCategories(repository = repository, response = response)
                        }
                    } else {
                        // This throw sits outside every mapErrorTo block, so it carries the status
                        // code rather than a stage error.
                        throw ProductShopRequestException(
                            HttpStatusExceptions.mapHttpStatusCodeToException(response.statusCode),
                            response.statusCode
                        )
                    }
                }
            }.fold(
                onSuccess = { categories -> displayProductShopData(categories = categories) },
                onFailure = { throwable -> displayError(throwable = throwable) }
            )
        }
    }

    /**
     * When the list is empty, it tracks an empty-list event and shows Empty; otherwise it
     * announces the load and shows Done.
     */
    private fun displayProductShopData(categories: List<CategoryProductShop>) {
        errorRetryCounter = 0
        allCategories = categories
        categoriesToShow = categories
        errorRetryCounter = 0
        if (categories.isEmpty()) {
            analytics.analytics.trackEvent(
                R.string.analytics_event_empty_list,
                R.string.analytics_category_product_shop
            )
            viewState.state.set(ProductShopListState.Empty.INSTANCE)
        } else {
            accessibilityUtil.announcements.postValue(Consumable(R.string.accessibility_products_loaded))
            // An item gets true when there is only one category or its groupsAndProducts list has
            // at most 3 entries. For example, with two categories of 5 and 2 entries, the first
            // gets false and the second gets true.
            viewState.state.set(
                ProductShopListState.Done(
                    categoriesToShow.map { category ->
                        ProductShopListItem(
                            category,
                            categoriesToShow.size == 1 ||
                                (category.groupsAndProducts.value as List<*>).size <= 3
                        )
                    }
                )
            )
        }
    }

    /**
     * The analytics argument depends on causeHttpCode. When it finds a code and the error is a
     * ProductShopError, the stage's event name is sent. When it finds a code for a plain
     * throwable, the code is sent as text, such as 404. When it finds none, the stage event name
     * is sent.
     */
    private fun displayError(throwable: Throwable) {
        onError()
        val productShopError = throwable as? ProductShopError
        val cause = productShopError?.cause ?: throwable
        val event = productShopError?.getEventName() ?: ""
        val causeHttpCode = causeHttpCode(viewState.errorCodes, cause)
        analytics.analytics.trackEventWithArguments(R.string.analytics_event_error, R.string.analytics_category_product_shop, causeHttpCode?.let {
                if (productShopError != null) productShopError.getEventName() else it.toString()
            } ?: event
        )
        viewState.state.set(ProductShopListState.Error.INSTANCE)
    }

    /**
     * The end-of-list event fires only once per presenter, because the flag is never reset. Every
     * other scroll call posts an announcement.
     */
    override fun onProductShopListScroll(isEndOfList: Boolean) {
        if (isEndOfList) {
            if (!isEndOfListTracked) {
                isEndOfListTracked = true
                analytics.analytics.trackEvent(
                    R.string.analytics_event_end_of_list,
                    R.string.analytics_category_product_shop
                )
            }
        } else {
            accessibilityUtil.announcements.postValue(Consumable(R.string.accessibility_list_scrolled))
        }
    }

    /**
     * The name is recorded even when no loaded category matches it, so that name is never tracked
     * later.
     */
    override fun onCategoryExpanded(categoryName: String) {
        if (!expandedCategories.contains(categoryName)) {
            expandedCategories.add(categoryName)
            allCategories.find { it.name == categoryName }?.let {
                analytics.analytics.trackEventWithArguments(R.string.analytics_event_category_expanded, R.string.analytics_category_product_shop, it.id
                )
            }
        }
    }

    override fun onProductSelected(item: ProductShopItem) {
        val param = item.getItemId()
        // The selection is wrapped in a Consumable; the analytics event is sent on every
        // selection, with no deduplication.
        viewState.productSelected.postValue(Consumable(item))
        analytics.analytics.trackEventWithArguments(R.string.analytics_event_product_selected, R.string.analytics_category_product_shop, param
        )
    }

    override fun onProductShown(productShown: ProductItem) {
        // Deduplication depends on ProductItem equality.
        if (!shownProducts.contains(productShown)) {
            shownProducts.add(productShown)
            analytics.analytics.trackEventWithArguments(R.string.analytics_event_product_shown, R.string.analytics_category_product_shop, productShown.productId
            )
        }
    }

    /**
     * A retry reruns the whole fetch, so the state goes back to Busy first.
     */
    override fun onRetryClick() {
        fetchProductShopData()
    }

    override fun start() {
        // The page is tracked before the first fetch starts.
        analytics.analytics.trackPage(R.string.analytics_category_product_shop)
        fetchProductShopData()
    }
}
