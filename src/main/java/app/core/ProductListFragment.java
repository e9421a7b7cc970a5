/*
 * Hosts a product list screen. The view model is created lazily on first use and scoped to the
 * fragment's ViewModelStore. onViewCreated binds the view model's state and adapter listener into
 * the layout, sends a toolbar title to the host, sets up a RecyclerView with a ProductShopAdapter
 * and a CategoryItemDecorator, and starts observing selection and exception events. The host must
 * assign productShopInjector and the three callback fields before the view is created, because
 * each read throws UninitializedPropertyAccessException while the field is still null. Selected
 * products and exceptions travel from the view state's LiveData, through ConsumableObserver
 * wrappers, into the host callbacks, and these observers are tied to the view lifecycle.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Metadata;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import oneapp.productshop.R;

/**
 * The fragment is set up by assigning fields rather than through constructor arguments. A fragment
 * that the framework recreates through the no-argument constructor therefore starts with null
 * fields until the host assigns them again.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/list/ProductListFragment;", "Landroidx/fragment/app/Fragment;", "Loneapp/productshop/internal/feature/list/adapter/ProductShopAdapterListener;", "adapterCallback", "Loneapp/productshop/imageloader/ImageLoader;", "imageLoader", "", "setupProductShopList", "(Loneapp/productshop/internal/feature/list/adapter/ProductShopAdapterListener;Loneapp/productshop/imageloader/ImageLoader;)V", "setupObservers", "()V", "Loneapp/productshop/internal/feature/ProductShopInternalInjector;", "productShopInjector", "Lkotlin/Function1;", "Loneapp/productshop/feature/list/model/ProductShopItem;", "onProductSelected", "Loneapp/productshop/feature/controller/ToolbarConfiguration;", "onToolbarConfigurationChange", "Loneapp/backend/exception/base/BaseException;", "onException", "configure", "(Loneapp/productshop/internal/feature/ProductShopInternalInjector;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "safeView", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Loneapp/productshop/internal/feature/ProductShopInternalInjector;", "Loneapp/productshop/internal/feature/list/ProductListViewModel;", "viewModel$delegate", "Lkotlin/Lazy;", "getViewModel", "()Loneapp/productshop/internal/feature/list/ProductListViewModel;", "viewModel", "Lkotlin/jvm/functions/Function1;", "Lcom/brarerix/mvplivedata/ConsumingObserver;", "exceptionObserver", "Lcom/brarerix/mvplivedata/ConsumingObserver;", "productSelectedObserver", "<init>", "oneapp.productshop.productshop"}, d1 = "")
public final class ProductListFragment extends Fragment {

    // Supplies backend communication, config, accessibility events, analytics and the image
    // loader. It is read when the view model is built and again in onViewCreated.
    public ProductShopInternalInjector productShopInjector;

    // Called once per view creation with the screen title and the home indicator to show.
    public Function1<? super ProductShopToolbarConfiguration, Unit> onToolbarConfigurationChange;

    // Maps view ids to views found in the current view hierarchy. It is created on the first
    // lookup and cleared in onDestroyView.
    private HashMap viewCache;

    public Function1<? super BaseException, Unit> onException;

    // Receives each product emitted on the view state's productSelected stream.
    public Function1<? super ProductShopItem, Unit> onProductSelected;
    // Built once in the constructor, so the same observer instance is registered again for every
    // new view lifecycle.
    private final ConsumableObserver<BaseException> exceptionObserver;
    // Holds the ProductListViewModel. Nothing is built until the first getValue call, which
    // happens in onViewCreated, so the injector must be set by then.
    private final Lazy viewModel$delegate;
    private final ConsumableObserver<ProductShopItem> productSelectedObserver;

    // Builds the view model the first time the lazy delegate is read.
    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/list/ProductListViewModel;", "invoke", "()Loneapp/productshop/internal/feature/list/ProductListViewModel;", "<anonymous>"}, d1 = "")
    private final class ProductListViewModelInitializer extends Lambda implements Function0 {

        public ProductListViewModelInitializer() {
            // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments.
            super(0);
        }

        @Override
        public final Object invoke() {
            // Throws if the host has not set the injector yet.
            ProductShopInternalInjector productShopInjector = ProductListFragment.getProductShopInjector(ProductListFragment.this);
            Fragment fragment = ProductListFragment.this;
            Intrinsics.checkParameterIsNotNull(fragment, "fragmentScope");
            Intrinsics.checkParameterIsNotNull(productShopInjector, "productShopInjector");
            BackendCommunication backendCommunication = productShopInjector.backendCommunication;
            String categoriesEndpoint = productShopInjector.config.categoriesEndpoint;
            // A new Gson with default settings is created each time a view model is built, and the
            // parser uses it.
            Gson gson = new GsonBuilder().create();
            Intrinsics.checkExpressionValueIsNotNull(gson, "gson");
            // The repository fetches from the categories endpoint over the injector's backend
            // communication and parses the result with CategoryListParser. The factory also
            // receives config, accessibility events and analytics.
            ProductListViewModelFactory productListViewModelFactory = new ProductListViewModelFactory(new ProductListRepository(backendCommunication, new CategoryListParser(gson), categoriesEndpoint), productShopInjector.config, productShopInjector.accessibilityEvents, productShopInjector.analytics);
            ProductListViewModel.Companion.ProviderMap providers = ProductListViewModel.Companion.providerMap;
            // Use the registered factory if there is one, else the fragment's default factory
            ViewModelProvider.Factory providedFactory = ProductListViewModel.Companion.getProviders().get(productListViewModelFactory);
            ViewModelProvider.Factory factory = providedFactory;
            if (providedFactory == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }
            // Getting the view model through the fragment's ViewModelStore returns the instance
            // already stored there, if there is one. The factory is used only when none exists
            // yet.
            ViewModel viewModel = new ViewModelProvider(fragment.getViewModelStore(), factory).get(ProductListViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders\n     …istViewModel::class.java)");
            return (ProductListViewModel) viewModel;
        }
    }

    // Passes a selected product on to the host's onProductSelected callback.
    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/feature/list/model/ProductShopItem;", "it", "", "invoke", "(Loneapp/productshop/feature/list/model/ProductShopItem;)V", "<anonymous>"}, d1 = "")
    private final class ProductSelectedHandler extends Lambda implements Function1 {

        public ProductSelectedHandler() {
            // Arity 1: the single argument is the selected item.
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ProductShopItem productShopItem = (ProductShopItem) obj;
            Intrinsics.checkParameterIsNotNull(productShopItem, "");
            // Throws if onProductSelected was never assigned.
            ProductListFragment.getOnProductSelected(ProductListFragment.this).invoke(productShopItem);
            return Unit.INSTANCE;
        }
    }

    // Shows a notice for a MinnaException, then forwards every exception to the host.
    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/backend/exception/base/BaseException;", "exception", "", "invoke", "(Loneapp/backend/exception/base/BaseException;)V", "<anonymous>"}, d1 = "")
    private final class ExceptionHandler extends Lambda implements Function1 {

        public ExceptionHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            BaseException baseException = (BaseException) obj;
            Intrinsics.checkParameterIsNotNull(baseException, "exception");
            // Only a MinnaException gets the on-screen notice. Other BaseException types reach the
            // host callback with no notice.
            if (baseException instanceof MinnaException) {
                Context context = ProductListFragment.this.getContext();
                // getContext returns null when the fragment is detached. In that case the notice
                // is skipped, but the exception is still forwarded below.
                if (context != null) {
                    ErrorNotifier.show(context);
                }
            }
            ProductListFragment.getOnException(ProductListFragment.this).invoke(baseException);
            return Unit.INSTANCE;
        }
    }

    // Only sets up deferred work. Nothing here reads the injector or the callbacks, so the host
    // can assign them after construction.
    public ProductListFragment() {
        ProductListViewModelInitializer initializer = new ProductListViewModelInitializer();
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.viewModel$delegate = LazyKt.lazy(initializer);
        this.productSelectedObserver = new ConsumableObserver<>(new ProductSelectedHandler());
        this.exceptionObserver = new ConsumableObserver<>(new ExceptionHandler());
    }

    // These static accessors let the inner handler classes read the fields with the same
    // uninitialized check, throwing instead of returning null.
    public static final ProductShopInternalInjector getProductShopInjector(ProductListFragment productListFragment) {
        ProductShopInternalInjector productShopInjector = productListFragment.productShopInjector;
        if (productShopInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
        }
        return productShopInjector;
    }

    public static final Function1 getOnProductSelected(ProductListFragment productListFragment) {
        Function1 onProductSelected = productListFragment.onProductSelected;
        if (onProductSelected == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onProductSelected");
        }
        return onProductSelected;
    }

    public static final Function1 getOnException(ProductListFragment productListFragment) {
        Function1 onException = productListFragment.onException;
        if (onException == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onException");
        }
        return onException;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_product_list, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        // Clearing the cache drops references to views of the destroyed hierarchy. A later
        // onViewCreated then looks them up again in the new hierarchy instead of returning stale
        // ones.
        super.onDestroyView();
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "safeView");
        super.onViewCreated(view, bundle);
        // bind returns null when the layout has no data binding, and then the state and presenter
        // variables are not set.
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
        if (viewDataBinding != null) {
            // The first read of the lazy delegate here creates the view model. Every later read in
            // this method returns that same instance.
            viewDataBinding.setVariable(BindingIds4.state, ((ProductListViewModel) this.viewModel$delegate.getValue()).viewState);
            viewDataBinding.setVariable(BindingIds4.presenter, ((ProductListViewModel) this.viewModel$delegate.getValue()).adapterListener);
        }
        Function1 onToolbarConfigurationChange = this.onToolbarConfigurationChange;
        if (onToolbarConfigurationChange == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onToolbarConfigurationChange");
        }
        String string = getString(R.string.products_screen_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.produ…p__products_screen_title)");
        // Reports the screen title with no home indicator to the host each time the view is
        // created, so a recreated view restores the toolbar.
        onToolbarConfigurationChange.invoke(new ProductShopToolbarConfiguration(string, HomeIndicator.None));
        ProductShopInternalInjector productShopInjector = this.productShopInjector;
        if (productShopInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
        }
        // The adapter shares the view model's listener with the data-bound presenter, so item
        // interactions reach the view model.
        ProductShopAdapterListener adapterListener = ((ProductListViewModel) this.viewModel$delegate.getValue()).adapterListener;
        ImageLoader imageLoader = productShopInjector.imageLoader;
        int listId = R.id.product_list;
        // Views found once are kept in the cache until the view is destroyed
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // The resource id is boxed to an Integer key. A hit skips findViewById until onDestroyView
        // clears the map.
        View cachedView = (View) this.viewCache.get(listId);
        View listView = cachedView;
        if (cachedView == null) {
            View rootView = getView();
            if (rootView == null) {
                listView = null;
            } else {
                listView = rootView.findViewById(listId);
                this.viewCache.put(listId, listView);
            }
        }
        RecyclerView productList = (RecyclerView) listView;
        // A new adapter is created for each new view, so a recreated view never reuses an adapter
        // from the previous hierarchy.
        ProductShopAdapter adapter = new ProductShopAdapter(adapterListener, imageLoader);
        productList.setAdapter(adapter);
        productList.addItemDecoration(new CategoryItemDecorator(adapter));
        ProductListViewState viewState = ((ProductListViewModel) this.viewModel$delegate.getValue()).viewState;
        // Observing with the view lifecycle owner removes both observers when the view is
        // destroyed. Events are then not delivered to a dead view, and the next onViewCreated
        // registers the observers again.
        viewState.productSelected.observe(getViewLifecycleOwner(), this.productSelectedObserver);
        viewState.exceptions.observe(getViewLifecycleOwner(), this.exceptionObserver);
    }
}
