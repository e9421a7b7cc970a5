/*
 * Hosts the product shop screen as a container fragment that opens either on the product list or
 * directly on a product's details dialog, then swaps child fragments as the user navigates. The
 * host must assign the public injector and callback fields before the fragment attaches children
 * or builds its view; each read checks for null and throws an uninitialized-property error naming
 * the field. onAttachFragment wires each known child type, sending list selections and product
 * link clicks through presenter-bound references. The presenter posts to ProductShopEvents, and
 * observers registered on the view lifecycle turn those events into child transactions, progress
 * dialog visibility, host link callbacks and accessibility announcements. An activity back
 * callback pops the child back stack and stays enabled only while that stack has entries.
 */
package app.core;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import oneapp.productshop.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductShopFragment extends Fragment {

    /**
     * Built on first getViewModel call from productShopInjector and getValidatedDeepLink, so both
     * must be set before a child attaches or the view is created.
     */
    private final Lazy viewModel;
    /**
     * Created lazily; onDestroyView checks isInitialized so a dialog that never existed is not
     * built just to be dismissed.
     */
    private final Lazy progressDialog;
    /**
     * Cleared when the view is destroyed; stays null if nothing was ever cached.
     */
    private HashMap viewCache;

    /**
     * Shared with every child fragment wired in onAttachFragment.
     */
    public ProductShopInternalInjector productShopInjector;
    /**
     * Validates internal links; handed into the view model parameters and used by the presenter
     * when a product link is clicked.
     */
    public Function1<? super Link.Internal, ? extends DeepLink> getValidatedDeepLink;
    public Function0<? extends Drawable> requestBanner;

    /**
     * Host callback for selections the shop does not handle itself: group items, or every item
     * when details are disabled.
     */
    public Function1<? super ProductShopItem, Unit> onProductSelected;
    public Function1<? super ProductShopToolbarConfiguration, Unit> onToolbarConfigurationChange;
    public Function1<? super BaseException, Unit> onException;
    public Function1<? super Link, Unit> onLinkClicked;

    @NotNull
    private final ConsumableObserver<Link> linkClickTriggerObserver;

    @NotNull
    private final ConsumableObserver<InternalNavigation> internalNavigationObserver;

    @NotNull
    private final Observer<ProductShopState> productShopStateObserver;

    @NotNull
    private final ConsumableObserver<Integer> accessibilityAnnouncementsObserver;

    private final Lazy accessibilityManager;

    /**
     * Called for each child as it attaches, including children restored by the FragmentManager, so
     * restored children are rewired too. Only three child types receive fields; any other child is
     * left as it is. Reading the presenter here may create the view model.
     */
    @Override
    public final void onAttachFragment(@NotNull Fragment childFragment) {
        Intrinsics.checkNotNullParameter(childFragment, "childFragment");
        super.onAttachFragment(childFragment);
        if (childFragment instanceof ProductListFragment) {
            ProductListFragment productListFragment = (ProductListFragment)childFragment;
            ProductShopInternalInjector injector = this.productShopInjector;
            if (injector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
            }

            // Bound to the presenter rather than onProductSelected, so list selections first
            // become navigation events that handleInternalNavigation later resolves.
            ProductSelectedReference productSelected = new ProductSelectedReference(this.getViewModel().presenter);
            Function1 toolbarConfigurationChange = this.onToolbarConfigurationChange;
            if (toolbarConfigurationChange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onToolbarConfigurationChange");
            }

            Function1 exceptionHandler = this.onException;
            if (exceptionHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onException");
            }

            // Fields are set only after every required value has passed its null check, so a
            // missing one throws before the child is partly wired.
            productListFragment.productShopInjector = injector;
            productListFragment.onProductSelected = productSelected;
            productListFragment.onToolbarConfigurationChange = toolbarConfigurationChange;
            productListFragment.onException = exceptionHandler;
        } else if (childFragment instanceof ProductShopDialogNavigator) {
            ProductShopDialogNavigator dialogNavigator = (ProductShopDialogNavigator)childFragment;
            ProductShopInternalInjector injector = this.productShopInjector;
            if (injector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
            }

            // Bound reference to handleInternalNavigation, handed to the dialog navigator
            final class InternalNavigationReference extends FunctionReference implements Function1 {
                InternalNavigationReference(ProductShopFragment fragment) {
                    super(1, fragment);
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(ProductShopFragment.class);
                }

                @Override
                public final String getSignature() {
                    return "handleInternalNavigation(Loneapp/productshop/internal/feature/common/InternalNavigation;)V";
                }

                @Override
                public final String getName() {
                    return "handleInternalNavigation";
                }

                @Override
                public final Object invoke(Object p1) {
                    InternalNavigation navigation = (InternalNavigation)p1;
                    Intrinsics.checkNotNullParameter(navigation, "p1");
                    ((ProductShopFragment)this.receiver).handleInternalNavigation(navigation);
                    return Unit.INSTANCE;
                }
            }

            // Product link clicks go through the presenter's validation, while the navigator's own
            // navigation requests reach handleInternalNavigation directly without passing through
            // ProductShopEvents.
            LinkClickedReference linkClicked = new LinkClickedReference(this.getViewModel().presenter);
            InternalNavigationReference internalNavigation = new InternalNavigationReference(this);
            Function0 bannerRequest = this.requestBanner;
            if (bannerRequest == null) {
                Intrinsics.throwUninitializedPropertyAccessException("requestBanner");
            }

            Function1 exceptionHandler = this.onException;
            if (exceptionHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onException");
            }

            dialogNavigator.productShopInjector = injector;
            dialogNavigator.onException = exceptionHandler;
            dialogNavigator.onLinkClickedOnProduct = linkClicked;
            dialogNavigator.onInternalNavigation = internalNavigation;
            dialogNavigator.requestBanner = bannerRequest;
        } else if (childFragment instanceof ProductShopMinnaDialog) {
            ProductShopMinnaDialog minnaDialog = (ProductShopMinnaDialog)childFragment;
            ProductShopInternalInjector injector = this.productShopInjector;
            if (injector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
            }

            // The Minna dialog gets the host's link callback directly, with no presenter in
            // between.
            Function1 linkClickHandler = this.onLinkClicked;
            if (linkClickHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onLinkClicked");
            }

            Function1 exceptionHandler = this.onException;
            if (exceptionHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onException");
            }

            minnaDialog.productShopInjector = injector;
            minnaDialog.onException = exceptionHandler;
            minnaDialog.onLinkClicked = linkClickHandler;
        }

    }

    /**
     * Registers a back callback scoped to this fragment's lifecycle; it starts enabled only if the
     * child back stack already has entries, as after a restore.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity()\n      … .onBackPressedDispatcher");
        // Each back press pops one child entry instead of leaving the shop.
        final OnBackPressedCallback onBackPressedCallback = OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, hasBackStackEntries(this), new Function1<OnBackPressedCallback, Unit>() {
            @Override
            public Unit invoke(OnBackPressedCallback callback) {
                Intrinsics.checkNotNullParameter(callback, "$receiver");
                ProductShopFragment.this.popBackStack();
                return Unit.INSTANCE;
            }
        });
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        // Keeps the callback's enabled flag in step with the back stack; once the stack empties,
        // back presses fall through to the activity's other handlers.
        childFragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public final void onBackStackChanged() {
                onBackPressedCallback.setEnabled(ProductShopFragment.hasBackStackEntries(ProductShopFragment.this));
            }
        });
    }

    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_product_shop, container, false);
    }

    @Override
    public final void onDestroyView() {
        // Dismissing before the view goes away keeps the dialog from outliving the screen.
        if (this.progressDialog.isInitialized()) {
            this.hideProgressDialog();
        }
        super.onDestroyView();
        // The cache is cleared after the parent's teardown; a null cache means nothing was stored.
        AbstractMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProductShopInternalInjector injector = this.productShopInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
        }

        // Announcements come from the injector rather than the view model and are tied to the view
        // lifecycle, so they stop when the view is destroyed.
        injector.accessibilityEvents.announcements.observe(this.getViewLifecycleOwner(), this.accessibilityAnnouncementsObserver);
        // Only on first creation; after recreation the FragmentManager restores the children, and
        // adding them again would duplicate them.
        if (savedInstanceState == null) {
            Bundle arguments = this.getArguments();
            String productId = arguments != null ? arguments.getString("Key:product_id") : null;
            injector = this.productShopInjector;
            if (injector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
            }

            boolean detailsEnabled = injector.config.detailsEnabled;
            // With product_id "42" and details enabled, the details dialog opens with no product
            // name; a missing id or disabled details shows the list instead.
            if (productId != null && detailsEnabled) {
                this.displayDetailsDialogNavigator(productId, (String)null);
            } else {
                this.displayProductList();
            }
        }

        // Observers use the view lifecycle owner, so each new view registers them again and they
        // detach in onDestroyView without leaking the old view.
        ProductShopEvents events = this.getViewModel().events;
        events.internalNavigation.observe(this.getViewLifecycleOwner(), this.internalNavigationObserver);
        events.state.observe(this.getViewLifecycleOwner(), this.productShopStateObserver);
        events.linkClicks.observe(this.getViewLifecycleOwner(), this.linkClickTriggerObserver);
    }

    private final AccessibilityManager getAccessibilityManager() {
        return (AccessibilityManager)this.accessibilityManager.getValue();
    }

    private final ProductShopViewModel getViewModel() {
        return (ProductShopViewModel)this.viewModel.getValue();
    }

    /**
     * A ProductSelection opens the details dialog for a ProductItem when details are enabled,
     * sends a GroupItem to the host, and ignores other item types; with details disabled every
     * item goes to the host. The other three cases open a child dialog directly.
     */
    private final void handleInternalNavigation(InternalNavigation internalNavigation) {
        if (internalNavigation instanceof InternalNavigation.ProductSelection) {
            ProductShopItem productSelected = ((InternalNavigation.ProductSelection)internalNavigation).productShopItem;
            ProductShopInternalInjector injector = this.productShopInjector;
            if (injector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
            }

            if (injector.config.detailsEnabled) {
                if (productSelected instanceof ProductItem) {
                    this.displayDetailsDialogNavigator(((ProductItem)productSelected).productId, ((ProductItem)productSelected).productName);
                } else if (productSelected instanceof GroupItem) {
                    Function1<? super ProductShopItem, Unit> productSelectedHandler = this.onProductSelected;
                    if (productSelectedHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onProductSelected");
                    }

                    productSelectedHandler.invoke(productSelected);
                }
            } else {
                Function1<? super ProductShopItem, Unit> productSelectedHandler = this.onProductSelected;
                if (productSelectedHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onProductSelected");
                }

                productSelectedHandler.invoke(productSelected);
            }
        } else if (internalNavigation instanceof InternalNavigation.ProductDetails) {
            // Details requested through a deep link carry only an id, so the dialog gets a null
            // name.
            this.displayDetailsDialogNavigator(((InternalNavigation.ProductDetails)internalNavigation).productId, (String)null);
        } else if (internalNavigation instanceof InternalNavigation.MinnaDialog) {
            // The dialog cannot be cancelled by touch or back; it is added to the back stack so
            // the fragment's back callback pops it.
            DialogFragment minnaDialog = new ProductShopMinnaDialog();
            minnaDialog.setCancelable(false);
            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
            transaction.addToBackStack("FRAGMENT_MINNA_DIALOG_NAVIGATOR_TAG");
            minnaDialog.show(transaction, "FRAGMENT_MINNA_DIALOG_NAVIGATOR_TAG");
        } else if (internalNavigation instanceof InternalNavigation.MinnaConsent) {
            ProductShopMinnaDialog minnaDialog = new ProductShopMinnaDialog();
            Bundle arguments = new Bundle();
            // The consent variant differs only in this argument, the name of the Psd2Given state;
            // the plain Minna dialog gets no arguments.
            arguments.putString("minna_consent_state_arg", MinnaConsentInitState.Psd2Given.name());
            minnaDialog.setArguments(arguments);
            minnaDialog.setCancelable(false);
            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
            transaction.addToBackStack("FRAGMENT_MINNA_DIALOG_NAVIGATOR_TAG");
            minnaDialog.show(transaction, "FRAGMENT_MINNA_DIALOG_NAVIGATOR_TAG");
        }

    }

    /**
     * Each dialog is tagged per product, so for id "42" the tag is
     * "FRAGMENT_DIALOG_NAVIGATOR_TAG:42", used both as fragment tag and back stack name.
     */
    private final void displayDetailsDialogNavigator(String productId, String productName) {
        DialogFragment dialogNavigator = new ProductShopDialogNavigator().withArguments(productId, productName);
        StringBuilder tagBuilder = new StringBuilder();
        tagBuilder.append("FRAGMENT_DIALOG_NAVIGATOR_TAG:");
        tagBuilder.append(productId);
        String tag = tagBuilder.toString();
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // When the shop opens directly on a details dialog and its arguments ask for a way back,
        // the product list is added first so it sits beneath the dialog.
        boolean noFragments = childFragmentManager.getFragments().isEmpty();
        boolean navigateBackToProductList;
        if (noFragments) {
            Bundle arguments = this.getArguments();
            navigateBackToProductList = arguments != null ? arguments.getBoolean("Key:navigate_back_to_product_list") : false;
            if (navigateBackToProductList) {
                this.displayProductList();
            }
        }

        dialogNavigator.setCancelable(false);
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The child list is read again. A dialog that would be the very first child, with no way
        // back requested, is shown without a back stack entry, so back leaves the shop; in every
        // other case the dialog gets a back stack entry.
        if (childFragmentManager.getFragments().size() <= 0) {
            navigateBackToProductList = false;
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                navigateBackToProductList = arguments.getBoolean("Key:navigate_back_to_product_list");
            }

            if (!navigateBackToProductList) {
                dialogNavigator.show(transaction, tag);
                return;
            }
        }

        transaction.addToBackStack(tag);
        dialogNavigator.show(transaction, tag);
    }

    /**
     * Replaces whatever is in the container with a fresh list; a back stack entry is added only
     * when other children exist, so an initial list is the root and back from it leaves the shop.
     */
    private final void displayProductList() {
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        FragmentManager currentFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(currentFragmentManager, "childFragmentManager");
        if (currentFragmentManager.getFragments().size() > 0) {
            transaction.addToBackStack("FRAGMENT_PRODUCT_LIST_TAG");
        }

        transaction.replace(R.id.productShopContainer, new ProductListFragment(), "FRAGMENT_PRODUCT_LIST_TAG");
        // commit() runs asynchronously, so the new list is not yet counted among the child
        // fragments when this returns.
        transaction.commit();
    }

    private final void showProgressDialog() {
        if (!((Dialog)this.progressDialog.getValue()).isShowing()) {
            ((Dialog)this.progressDialog.getValue()).show();
        }

    }

    private final void hideProgressDialog() {
        if (((Dialog)this.progressDialog.getValue()).isShowing()) {
            ((Dialog)this.progressDialog.getValue()).dismiss();
        }

    }

    private final void popBackStack() {
        // A null name with flag 0 pops just the top entry.
        this.getChildFragmentManager().popBackStack((String)null, 0);
    }

    /**
     * Shared by the callback's initial enabled state and the back stack listener.
     */
    private static boolean hasBackStackEntries(Fragment fragment) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        return childFragmentManager.getBackStackEntryCount() > 0;
    }

    /**
     * Lazies defer every context and injector access until first use, since the context is
     * unavailable and the public fields are unset while the constructor runs.
     */
    public ProductShopFragment() {
        super();
        Function0 initializer = new Function0() {
            @NotNull
            @Override
            public final AccessibilityManager invoke() {
                // Fails with ClassCastException when the service is missing or of another type, so
                // announcements cannot run without it.
                Object systemService = ProductShopFragment.this.requireContext().getSystemService("accessibility");
                if (!(systemService instanceof AccessibilityManager)) {
                    systemService = null;
                }

                AccessibilityManager manager = (AccessibilityManager)systemService;
                if (manager != null) {
                    return manager;
                } else {
                    throw new ClassCastException("Accessibility Service could not be casted as Accessibility Manager");
                }
            }
        };
        this.accessibilityManager = LazyKt.lazy(initializer);
        initializer = new Function0() {
            @NotNull
            @Override
            public final ProductShopViewModel invoke() {
                ProductShopFragment fragment = ProductShopFragment.this;
                ProductShopInternalInjector injector = ProductShopFragment.this.productShopInjector;
                if (injector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
                }

                Function1 deepLinkValidator = ProductShopFragment.this.getValidatedDeepLink;
                if (deepLinkValidator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("getValidatedDeepLink");
                }

                // The repository and API are built from the injector's config each time this
                // initializer runs, but the view model store returns an existing
                // ProductShopViewModel, so the factory is only consulted on first creation.
                ProductShopViewModelParams params = new ProductShopViewModelParams(
                        new ProductShopRepository(new ProductShopApi(injector.backendCommunication, injector.config.baseUrl,
                                injector.config.environment, injector.config.locale, injector.config.channel)),
                        injector.dispatcherProvider, deepLinkValidator);
                // A registered factory takes precedence over the fragment's default one
                ViewModelProvider.Factory factory = ProductShopViewModel.FactoryProvider.get().invoke(params);
                // A null factory falls back to the fragment's default factory.
                if (factory == null) {
                    factory = fragment.getDefaultViewModelProviderFactory();
                }

                ViewModel createdViewModel = new ViewModelProvider(fragment.getViewModelStore(), factory).get(ProductShopViewModel.class);
                Intrinsics.checkNotNullExpressionValue(createdViewModel, "ViewModelProviders\n     \u2026hopViewModel::class.java)");
                return (ProductShopViewModel)createdViewModel;
            }
        };
        this.viewModel = LazyKt.lazy(initializer);
        initializer = new Function0() {
            @NotNull
            @Override
            public final Dialog invoke() {
                return ProgressDialogKt.buildProgressDialog(ProductShopFragment.this);
            }
        };
        this.progressDialog = LazyKt.lazy(initializer);
        // Each link click event is forwarded once to the host's onLinkClicked, which must be set
        // by the time an event arrives.
        this.linkClickTriggerObserver = new ConsumableObserver<>(new Function1<Link, Unit>() {
            @Override
            public Unit invoke(@NotNull Link link) {
                Intrinsics.checkNotNullParameter(link, "it");
                Function1<? super Link, Unit> linkClickHandler = ProductShopFragment.this.onLinkClicked;
                if (linkClickHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onLinkClicked");
                }

                linkClickHandler.invoke(link);
                return Unit.INSTANCE;
            }
        });
        this.internalNavigationObserver = new ConsumableObserver<>(new Function1<InternalNavigation, Unit>() {
            @Override
            public Unit invoke(@NotNull InternalNavigation internalNavigation) {
                Intrinsics.checkNotNullParameter(internalNavigation, "it");
                ProductShopFragment.this.handleInternalNavigation(internalNavigation);
                return Unit.INSTANCE;
            }
        });
        // Busy shows the progress dialog; any other state hides it, which also builds the lazy
        // dialog the first time a non-busy state arrives.
        this.productShopStateObserver = new Observer<ProductShopState>() {
            @Override
            public final void onChanged(ProductShopState state) {
                if (state instanceof ProductShopState.Busy) {
                    ProductShopFragment.this.showProgressDialog();
                } else {
                    ProductShopFragment.this.hideProgressDialog();
                }

            }
        };
        // Each event carries a string resource id; the resolved sentence is sent as an
        // accessibility event only while the accessibility manager is enabled, so nothing is sent
        // otherwise.
        this.accessibilityAnnouncementsObserver = new ConsumableObserver<>(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer announcement) {
                int sentenceResource = announcement.intValue();
                if (ProductShopFragment.this.getAccessibilityManager().isEnabled()) {
                    AccessibilityEvent event = AccessibilityEvent.obtain(16384);
                    Intrinsics.checkNotNullExpressionValue(event, "event");
                    List<CharSequence> eventText = event.getText();
                    String sentence = ProductShopFragment.this.getString(sentenceResource);
                    eventText.add(sentence);
                    ProductShopFragment.this.getAccessibilityManager().sendAccessibilityEvent(event);
                }

                return Unit.INSTANCE;
            }
        });
    }
}
