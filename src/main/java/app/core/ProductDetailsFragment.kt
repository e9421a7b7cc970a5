/*
 * Shows a product's detail screen: a list of sections, a collapsing header image, an optional
 * floating call-to-action button and an optional legal banner. The view model is built from the
 * injector and the product ID argument. Its view state feeds both the list adapter and the layout
 * binding, and the fragment observes its LiveData to set the title, load the header image, show
 * the button and pass links, errors and navigation to the host. The host must assign the lateinit
 * callbacks and the injector before onViewCreated runs, because the view model, the toolbar update
 * and the lazy observers read them there.
 */
package app.core

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.GsonBuilder
import app.core.ConsumableObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.absoluteValue
import oneapp.productshop.R

/**
 * Argument bundle keys: the ID is required and the name is optional.
 */
private const val KEY_PRODUCT_ID = "Key:product_id"
private const val KEY_PRODUCT_NAME = "Key:product_name"

class ProductDetailsFragment : Fragment() {
    /**
     * Read on first use. A missing ID argument throws IllegalArgumentException, so the screen
     * cannot load without it.
     */
    private val productId: String by lazy {
        arguments?.getString(KEY_PRODUCT_ID)
            ?: throw IllegalArgumentException("There should be a product ID")
    }
    /**
     * Created on first access in onViewCreated, so productShopInjector must already be set.
     * Because it is stored in the fragment's viewModelStore, the same instance and presenter are
     * returned when the view is recreated.
     */
    private val viewModel: ProductDetailsViewModel by lazy {
        val injector = productShopInjector
        val id = productId
        val gson = GsonBuilder().create()
        val factory = ProductDetailsViewModelFactory(
            ProductDetailsRepository(
                injector.backendCommunication,
                ProductDetailsParser(gson),
                injector.config.endpoint
            ),
            injector.analytics,
            id
        )
        // A factory supplied by the view model's companion takes precedence over the fragment's default one
        ViewModelProvider(
            viewModelStore,
            ProductDetailsViewModel.factoryProvider(factory) ?: defaultViewModelProviderFactory
        ).get(ProductDetailsViewModel::class.java)
    }
    /**
     * Toolbar title. Once non-null it is kept, whether it came from the argument or from the
     * loaded details.
     */
    @JvmField
    internal var productName: String? = null

    /**
     * Looked up on every access and null once the view is gone, so a late image callback finds no
     * target.
     */
    private val headerImageView: ImageView?
        get() = view?.findViewById<ImageView>(R.id.header_image)

    /**
     * Null until a loaded header carries a product action. The scroll-driven elevation changes act
     * on it only after that.
     */
    private var actionButton: Button? = null

    /**
     * Supplied by the host. It is called each time a Done state arrives.
     */
    lateinit var requestBanner: () -> Drawable
    lateinit var onLinkClicked: (Pair<Link, String>) -> Unit
    lateinit var onException: (BaseException) -> Unit
    lateinit var onInternalNavigation: (InternalNavigation) -> Unit
    lateinit var onToolbarConfigurationChange: (ProductShopToolbarConfiguration) -> Unit
    lateinit var productShopInjector: ProductShopInternalInjector

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.productshop__fragment_product_details, container, false)
    }

    override fun onViewCreated(safeView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(safeView, savedInstanceState)
        val productNameArgument = arguments?.getString(KEY_PRODUCT_NAME)
        // The argument fills only a missing name, so a name already taken from loaded details is
        // not overwritten.
        if (productName == null) {
            productName = productNameArgument
            updateToolbarConfiguration()
        }

        val presenter = viewModel.presenter
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler)
        val adapter = ProductDetailsAdapter(
                presenter,
                productShopInjector.imageLoader,
                viewModel.viewState
        )
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(RecyclerScrollListener {
            updateScrollableState(it)
        })
        // Centres fixed-width content on tablets. For example, with a 1600 px screen and 1200 px
        // content, each side gets 200 px of padding. The banner gets the same side padding plus
        // the list's top and bottom padding.
        if (recyclerView.resources.isTablet()) {
            val screenWidthPixels = recyclerView.context.resources.displayMetrics.widthPixels
            val recyclerWidthPixels = recyclerView.tabletContentWidth()
            if (screenWidthPixels > recyclerWidthPixels) {
                val padding = (screenWidthPixels - recyclerWidthPixels).absoluteValue / 2
                recyclerView.setPadding(
                        padding,
                        recyclerView.paddingTop,
                        padding,
                        recyclerView.paddingBottom
                )
                requireView().findViewById<ImageView>(R.id.afm_banner).setPadding(
                        padding,
                        recyclerView.paddingTop,
                        padding,
                        recyclerView.paddingBottom
                )
            }
        }

        // getBinding returns null when the layout has no binding, and then none of these variables
        // are set.
        DataBindingUtil.getBinding<ViewDataBinding>(safeView)?.apply {
            setVariable(BindingIds4.viewState, viewModel.viewState)
            setVariable(BindingIds4.presenter, viewModel.presenter)
            lifecycleOwner = viewLifecycleOwner
        }

        // Runs on every view creation, even when the name was unchanged, so the host always
        // receives a configuration.
        updateToolbarConfiguration()

        // Bound to viewLifecycleOwner so the observers detach when the view is destroyed while the
        // fragment remains.
        viewModel.viewState.run {
            uiState.observe(viewLifecycleOwner, detailStateObserver)
            headerState.observe(viewLifecycleOwner, detailHeaderStateObserver)
            linkClick.observe(viewLifecycleOwner, linkClickObserver)
            exception.observe(viewLifecycleOwner, exceptionObserver)
            internalNavigation.observe(viewLifecycleOwner, internalNavigationObserver)
        }

        requireView().findViewById<AppBarLayout>(R.id.app_bar)?.addOnOffsetChangedListener(
                appBarOffsetListener)
    }

    /**
     * On Done, this fills a missing title with the loaded name and shows the legal banner. It then
     * lets the presenter display the state around a suspending header-image load.
     */
    private val detailStateObserver: Observer<ProductDetailState> = Observer { uiState ->
        if (uiState is ProductDetailState.Done) {
            val productName = uiState.productDetails.name
            if (this.productName == null) {
                this.productName = productName
                updateToolbarConfiguration()
            }
            setAfmBanner(requireView().findViewById(R.id.afm_banner), uiState, requestBanner())

            viewModel.presenter.displayStateCoroutine(uiState) {
                // Resumes normally when the image loads. An empty URL resumes with
                // IllegalArgumentException and a load error with NoSuchElementException.
                // checkNotNull throws IllegalStateException when the details have no header. The
                // isCompleted checks keep a later callback from resuming the continuation a second
                // time.
                suspendCancellableCoroutine<Unit> { cancellableContinuation ->
                    val url = checkNotNull(uiState.productDetails.header).imageUrl
                    if (url.isNullOrEmpty()) {
                        cancellableContinuation.resumeWithException(
                            IllegalArgumentException("Image URL is null or empty"))
                    } else {
                        headerImageView?.let { targetView: ImageView ->
                            productShopInjector.imageLoader.loadImage(targetView, url,
                                SuccessBehaviour.Callback {
                                    if (!cancellableContinuation.isCompleted) {
                                        cancellableContinuation.resume(Unit)
                                    }
                                },
                                ErrorBehaviour.Callback {
                                    if (!cancellableContinuation.isCompleted) {
                                        cancellableContinuation.resumeWithException(NoSuchElementException())
                                    }
                                })
                        }
                    }
                }
            }
        }
    }

    /**
     * The button is shown only for Loaded states whose details carry a product action.
     */
    private val detailHeaderStateObserver = ConsumableObserver<ProductDetailHeaderState> { sectionState ->
        if (sectionState is ProductDetailHeaderState.Loaded) {
            if (sectionState.detailState.productDetails.productAction != null) {
                setupFloatingProductActionButton(sectionState.detailState.productDetails.productAction)
            }
        }
    }

    /**
     * Lazy because onLinkClicked is lateinit and is assigned after construction. The callback is
     * read only when onViewCreated first touches this observer.
     */
    private val linkClickObserver by lazy { ConsumableObserver(onLinkClicked) }

    /**
     * MinnaException also shows ErrorNotifier, but only while a context is attached. Every
     * exception is then passed to onException.
     */
    private val exceptionObserver = ConsumableObserver<BaseException> { apiException ->
        if (apiException is MinnaException) {
            context?.let { ErrorNotifier.show(it) }
        }
        onException(apiException)
    }

    private val internalNavigationObserver by lazy { ConsumableObserver(onInternalNavigation) }

    /**
     * verticalOffset runs from 0 down to -totalScrollRange, so progress runs from 0 to -1. For
     * example, with a range of 300 and an offset of -150, progress is -0.5 and the header
     * container fades to alpha 0.5.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val progress = verticalOffset.toFloat() / appBarLayout.totalScrollRange.toFloat()
        view?.findViewById<LinearLayout>(R.id.container)?.apply {
            alpha = 1.0f - progress.absoluteValue
        }
    }

    /**
     * Shows the container and binds the action, with the presenter as its listener. The positioner
     * is added in post, so it runs after the button has been laid out.
     */
    private fun setupFloatingProductActionButton(productAction: Link.CallToAction) {
        view?.findViewById<View>(R.id.product_action_container)?.apply {
            visibility = View.VISIBLE
            DataBindingUtil.getBinding<ProductShopItemBinding>(this)?.apply {
                item = productAction
                listener = viewModel.presenter
            }
        }
        actionButton = view?.findViewById<ActionButton>(R.id.action_button)?.apply {
            post {
                this@ProductDetailsFragment.view?.findViewById<RecyclerView>(R.id.recycler)
                        ?.addOnScrollListener(ActionButtonPositioner(this@apply))
            }
        }
    }

    /**
     * The banner is shown only when legal requirements apply. Nothing here hides it again.
     */
    private fun setAfmBanner(
            imageView: ImageView,
            uiState: ProductDetailState.Done,
            afmBanner: Drawable
    ) {
        if (uiState.productDetails.hasLegalRequirements) {
            imageView.visibility = View.VISIBLE
            imageView.setImageDrawable(afmBanner)
        }
    }

    /**
     * Falls back to the default title string while no product name is known.
     */
    private fun updateToolbarConfiguration() {
        onToolbarConfigurationChange(
                ProductShopToolbarConfiguration(
                        title = productName ?: getString(R.string.default_toolbar_title),
                        homeIndicator = HomeIndicator.Back
                )
        )
    }

    /**
     * RecyclerScrollListener reports whether the list has reached its end.
     */
    private fun updateScrollableState(isAtEndOfList: Boolean) {
        if (isAtEndOfList)
            setEndOfScreenElevation()
        else setDefaultElevation()
    }

    /**
     * Raises the button at the end of the list. The tracked flag lives on the presenter held by
     * the view model, so repeated scrolls and view recreation send the event only once.
     */
    private fun setEndOfScreenElevation() {
        actionButton?.apply { translationZ = resources.getDimension(R.dimen.action_button_raised_elevation) }
        val presenter = viewModel.presenter
        // The end of the screen is reported to analytics only once
        if (!presenter.endOfScreenTracked) {
            val productPageAnalytics = presenter.analytics
            val trackedProductId = presenter.productId
            productPageAnalytics.analytics.trackEvent(
                    productPageAnalytics.resources.getString(R.string.product_page_end_of_screen, trackedProductId),
                    productPageAnalytics.resources.getString(R.string.product_page_name, trackedProductId)
            )
            presenter.endOfScreenTracked = true
        }
    }

    /**
     * Returns the button to its resting elevation when the list is scrolled away from the end.
     */
    private fun setDefaultElevation() {
        actionButton?.apply { translationZ = resources.getDimension(R.dimen.action_button_resting_elevation) }
    }
}
