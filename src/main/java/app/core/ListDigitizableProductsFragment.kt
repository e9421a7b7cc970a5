/*
 * Shows a selectable list of digitizable products and hands the confirmed choice to a presenter
 * held in a ViewModel. The ViewModel is built once through a saved-state factory that forwards
 * every constructor callback and the business-customer flag, so the presenter survives
 * configuration changes. When the list is empty on start, the business flag is resolved, products
 * are listed for it on the io scheduler, and the result or error goes to the presenter's handlers.
 * The current items and selected product id are saved to the instance state and restored in
 * onViewCreated, which also wires the RecyclerView and the confirm button.
 */
package app.core

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProduct
import oneapp.mobilepayments.R

class ListDigitizableProductsFragment(
  private val analytics: Analytics,
  private val digitizableProductsDataManager: DigitizableProductsDataManager,
  private val onDigitizableProductSelected: (DigitizableProduct) -> Unit,
  private val onDigitizableProductAutoSelected: (DigitizableProduct) -> Unit,
  private val onNoDigitizableProductsAvailable: () -> Unit,
  private val onDigitizationNotAllowed: () -> Unit,
  private val onCustomerTooYoung: () -> Unit,
  private val onListDigitizableProductsFailed: (Exception) -> Unit,
  private val onUserCanceledLoading: () -> Unit,
  isBusinessCustomer: Single<Boolean>
) : RxFragment<ListDigitizableProductsContract.View, ListDigitizableProductsPresenter>(),
  ListDigitizableProductsContract.View {

  /**
   * Lazy, so the provider is first queried when the presenter is needed. The factory's create runs
   * only if no ViewModel is stored for this fragment yet. A recreated fragment therefore gets the
   * retained ViewModel, and its own constructor arguments are not used.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
      override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
      ): T {
        // The cast holds only because this factory is asked solely for
        // ListDigitizableProductsViewModel, as the get call below does.
        @Suppress("UNCHECKED_CAST")
        return ListDigitizableProductsViewModel
          .builder()
          .build(
            analytics,
            digitizableProductsDataManager,
            onDigitizableProductSelected,
            onDigitizableProductAutoSelected,
            onNoDigitizableProductsAvailable,
            onDigitizationNotAllowed,
            onCustomerTooYoung,
            onListDigitizableProductsFailed,
            onUserCanceledLoading,
            isBusinessCustomer
          ) as T
      }
    }).get(ListDigitizableProductsViewModel::class.java)
  }

  /**
   * The lambda builds the diff callback used to compare an old product list with a new one.
   */
  private val adapterData = ListDigitizableProductsAdapterData { oldList, newList ->
    ListDigitizableProductsAdapterData.DigitizableProductsDiffCallback(oldList, newList)
  }

  private val listDigitizableProductsAdapterDelegate = ListDigitizableProductsAdapterDelegate()

  override fun presenter(): ListDigitizableProductsPresenter = viewModel.presenter

  override fun getLayoutRes(): Int = R.layout.mp__fragment_list_digitizable_products

  override fun showLoadingIndicator() {
    // Cancelling the loading UI is routed to the presenter rather than handled here.
    showLoading({ viewModel.presenter.onUserCanceledLoading() })
  }

  override fun hideLoadingIndicator() {
    hideLoading()
  }

  override fun showDigitizableProducts(digitizableProducts: List<DigitizableProduct>) {
    // The previous list is captured before replacement, so notifyChanges can diff old against new.
    val diffUtilItems = adapterData.items
    adapterData.items = digitizableProducts
    adapterData.notifyChanges(diffUtilItems)
    // Undoes the GONE set in onStart while products were loading.
    requireView().findViewById<View>(R.id.mp__digitizable_product_container).visibility = View.VISIBLE
  }

  override fun sendAnalyticsEventNumberOfProducts(numberOfProducts: Int) {
    val getProductLisString = getString(R.string.mp__analytics_number_of_digitizable_products, numberOfProducts)
    val customParamName = getString(R.string.mp__analytics_list_digitizable_products)
    analytics.trackEvent(getProductLisString, customParamName)
  }

  override fun onResume() {
    super.onResume()
    setToolbarTitle(R.string.mp__list_digitizable_products_title)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    val items = adapterData.items
    // putParcelableArrayList requires an ArrayList, so the items are copied only when they are
    // some other List.
    val itemsList = if (items is ArrayList<DigitizableProduct>) items else ArrayList(items)
    outState.putParcelableArrayList(EXTRA_DIGITIZABLE_PRODUCTS, itemsList)
    outState.putString(EXTRA_SELECTED_ITEM_MODEL_KEY, listDigitizableProductsAdapterDelegate.selectedKey)
    super.onSaveInstanceState(outState)
  }

  override fun onStart() {
    super.onStart()
    // Skipped when items were restored in onViewCreated, which runs before onStart, so rotation
    // does not refetch the list.
    if (adapterData.items == null || adapterData.items.isEmpty()) {
      val listPresenter = viewModel.presenter
      // Precondition: the presenter must already have this view attached; otherwise starting fails
      // with an exception.
      val attachedView = listPresenter.attachedView
        ?: throw IllegalStateException("Presenter cannot be accessed when in detached state")
      attachedView.showLoadingIndicator()
      listPresenter.subscribe(
        listPresenter.isBusinessCustomer
          .observeOn(Schedulers.io())
          .flatMap { isBusiness -> listPresenter.listDigitizableProducts(isBusiness) },
        { digitizableProducts -> listPresenter.onDigitizableProductsListed(digitizableProducts) },
        { error -> listPresenter.onDigitizableProductsFailed(error) }
      )
      // The container stays hidden until showDigitizableProducts makes it visible.
      requireView().findViewById<View>(R.id.mp__digitizable_product_container).visibility = View.GONE
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The page is tracked only on first creation, not on recreation from saved state.
    if (savedInstanceState == null) {
      analytics.trackPage(R.string.mp__analytics_list_digitizable_products)
    }

    savedInstanceState?.getParcelableArrayList<DigitizableProduct>(EXTRA_DIGITIZABLE_PRODUCTS)?.run {
      val diffUtilItems = adapterData.items
      adapterData.items = this
      adapterData.notifyChanges(diffUtilItems)
    }

    savedInstanceState?.getString(EXTRA_SELECTED_ITEM_MODEL_KEY)?.run {
      listDigitizableProductsAdapterDelegate.selectedKey = this
    }

    requireView().findViewById<RecyclerView>(R.id.mp__digitizable_products_list).run {
      (this.itemAnimator as? DefaultItemAnimator)?.run {
        // With change animations off, the notifyItemChanged call for the previously selected row
        // redraws it without a cross-fade.
        supportsChangeAnimations = false
      }

      layoutManager = LinearLayoutManager(requireActivity())

      addItemDecoration(
        CardDividerDecoration(
          requireContext(),
          R.dimen.mp__card_divider_inset
        )
      )

      overScrollMode = RecyclerView.OVER_SCROLL_NEVER
      adapter = AdapterBinder(
        AdapterBinderBuilder<DigitizableProduct>(adapterData).data,
          listDigitizableProductsAdapterDelegate,
          ItemListenerBuilder.create<DigitizableProduct>({ model, itemView ->
          // Checks the tapped item and refreshes the previously selected one
          itemView.findViewById<CompoundButton>(R.id.mp__radio_button).isChecked = true
          // This lookup must run before selectedKey is overwritten below. For example, if product
          // "A" at index 2 was selected and "B" is tapped, row 2 is refreshed to uncheck it. The
          // result is -1 when nothing was selected or that id is no longer listed, and then no row
          // is refreshed.
          val oldSelectedItemPosition = adapterData.items
            .indexOfFirst { item -> item.productId == listDigitizableProductsAdapterDelegate.selectedKey }
          if (oldSelectedItemPosition != -1) {
            requireView().findViewById<RecyclerView>(R.id.mp__digitizable_products_list).adapter?.notifyItemChanged(oldSelectedItemPosition)
          }
          listDigitizableProductsAdapterDelegate.selectedKey = model.productId
        }, null, null).build()
      ).bind(AdapterBinderDefaults.config())
    }

    requireView().findViewById<View>(R.id.mp__confirm_button).setOnClickListener {
      // If no item matches the selected key, for example before any tap, pressing confirm does
      // nothing.
      val digitizableProduct = adapterData.items.firstOrNull{ item -> item.productId == listDigitizableProductsAdapterDelegate.selectedKey }
      digitizableProduct?.run {
        presenter().onDigitizableProductSelected(this)
        presenter().analytics.trackEvent(R.string.mp__analytics_digitizable_product_selected, R.string.mp__analytics_list_digitizable_products)
      }
    }
  }

  /**
   * Bundle keys under which the product list and the selected product id are saved and restored.
   */
  private companion object {
    const val EXTRA_DIGITIZABLE_PRODUCTS = "EXTRA_DIGITIZABLE_PRODUCTS"
    const val EXTRA_SELECTED_ITEM_MODEL_KEY = "EXTRA_SELECTED_ITEM_MODEL_KEY"
  }
}
