package app.core;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import oneapp.productshop.R;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/productshopdialognavigator/ProductShopDialogNavigator;",
        "Landroidx/fragment/app/DialogFragment;", "Landroidx/fragment/app/Fragment;", "", "isNotInitial",
        "(Landroidx/fragment/app/Fragment;)Z", "", "displayProductDetails", "()V",
        "Loneapp/productshop/feature/productdetails/model/Link$Explanation;", "linkExplanation",
        "displayExplanationDialog", "(Loneapp/productshop/feature/productdetails/model/Link$Explanation;)V", "fragment",
        "", "tag", "", "displayFragment", "(Landroidx/fragment/app/Fragment;Ljava/lang/String;)I",
        "Loneapp/productshop/feature/controller/ToolbarConfiguration;", "toolbarConfiguration",
        "updateToolbarConfiguration", "(Loneapp/productshop/feature/controller/ToolbarConfiguration;)V",
        "Loneapp/productshop/feature/controller/HomeIndicator;", "getDrawableIcon",
        "(Loneapp/productshop/feature/controller/HomeIndicator;)I", "Lkotlin/Pair;",
        "Loneapp/productshop/feature/productdetails/model/Link;", "linkAndProductId", "handleLinkClicked",
        "(Lkotlin/Pair;)V", "registerOnBackPressedBehavior", "onDialogBack", "productId", "productName",
        "withArguments",
        "(Ljava/lang/String;Ljava/lang/String;)Loneapp/productshop/internal/feature/productshopdialognavigator/ProductShopDialogNavigator;",
        "Loneapp/productshop/internal/feature/ProductShopInternalInjector;", "productShopInjector",
        "Lkotlin/Function1;", "Loneapp/backend/exception/base/BaseException;", "onException", "onLinkClickedOnProduct",
        "Loneapp/productshop/internal/feature/common/InternalNavigation;", "onInternalNavigation", "Lkotlin/Function0;",
        "Landroid/graphics/drawable/Drawable;", "requestBanner", "configure",
        "(Loneapp/productshop/internal/feature/ProductShopInternalInjector;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;)V",
        "getTheme", "()I", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container",
        "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view",
        "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Landroid/app/Dialog;", "onCreateDialog",
        "(Landroid/os/Bundle;)Landroid/app/Dialog;", "childFragment", "onAttachFragment",
        "(Landroidx/fragment/app/Fragment;)V", "Lkotlin/jvm/functions/Function1;",
        "Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "getAccessibilityTrigger",
        "()Landroidx/lifecycle/MutableLiveData;", "accessibilityTrigger", "productId$delegate", "Lkotlin/Lazy;",
        "getProductId", "()Ljava/lang/String;", "Loneapp/productshop/internal/feature/ProductShopInternalInjector;",
        "Landroid/view/accessibility/AccessibilityManager;", "accessibilityManager$delegate", "getAccessibilityManager",
        "()Landroid/view/accessibility/AccessibilityManager;", "accessibilityManager",
        "Lcom/brarerix/mvplivedata/ConsumingObserver;", "accessibilityAnnouncementsObserver",
        "Lcom/brarerix/mvplivedata/ConsumingObserver;", "productName$delegate", "getProductName",
        "Lkotlin/jvm/functions/Function0;", "isOnBackPressedEnabled", "()Z", "<init>", "oneapp.productshop.productshop"}, d1 = "\0\u00b0\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\t\b\u0001\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b^\u0010\bJ\u0013\u0010\u0004\u001a\u00020\u0003*\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0007\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u000b\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\tH\u0002\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001f\u0010\u0011\u001a\u00020\u00102\u0006\u0010\r\u001a\u00020\u00022\u0006\u0010\u000f\u001a\u00020\u000eH\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0017\u0010\u0015\u001a\u00020\u00062\u0006\u0010\u0014\u001a\u00020\u0013H\u0002\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0013\u0010\u0018\u001a\u00020\u0010*\u00020\u0017H\u0002\u00a2\u0006\u0004\b\u0018\u0010\u0019J#\u0010\u001d\u001a\u00020\u00062\u0012\u0010\u001c\u001a\u000e\u0012\u0004\u0012\u00020\u001b\u0012\u0004\u0012\u00020\u000e0\u001aH\u0002\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\u000f\u0010\u001f\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\u001f\u0010\bJ\u000f\u0010 \u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b \u0010\bJ!\u0010#\u001a\u00020\u00002\u0006\u0010!\u001a\u00020\u000e2\n\b\u0002\u0010\"\u001a\u0004\u0018\u00010\u000e\u00a2\u0006\u0004\b#\u0010$Jk\u00100\u001a\u00020\u00062\u0006\u0010&\u001a\u00020%2\u0012\u0010)\u001a\u000e\u0012\u0004\u0012\u00020(\u0012\u0004\u0012\u00020\u00060'2\u001e\u0010*\u001a\u001a\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u001b\u0012\u0004\u0012\u00020\u000e0\u001a\u0012\u0004\u0012\u00020\u00060'2\u0012\u0010,\u001a\u000e\u0012\u0004\u0012\u00020+\u0012\u0004\u0012\u00020\u00060'2\f\u0010/\u001a\b\u0012\u0004\u0012\u00020.0-\u00a2\u0006\u0004\b0\u00101J\u000f\u00102\u001a\u00020\u0010H\u0016\u00a2\u0006\u0004\b2\u00103J-\u0010;\u001a\u0004\u0018\u00010:2\u0006\u00105\u001a\u0002042\b\u00107\u001a\u0004\u0018\u0001062\b\u00109\u001a\u0004\u0018\u000108H\u0016\u00a2\u0006\u0004\b;\u0010<J!\u0010>\u001a\u00020\u00062\u0006\u0010=\u001a\u00020:2\b\u00109\u001a\u0004\u0018\u000108H\u0016\u00a2\u0006\u0004\b>\u0010?J\u0019\u0010A\u001a\u00020@2\b\u00109\u001a\u0004\u0018\u000108H\u0016\u00a2\u0006\u0004\bA\u0010BJ\u0017\u0010D\u001a\u00020\u00062\u0006\u0010C\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bD\u0010ER\"\u0010)\u001a\u000e\u0012\u0004\u0012\u00020(\u0012\u0004\u0012\u00020\u00060'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b)\u0010FR\"\u0010K\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100H0G8B@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\bI\u0010JR.\u0010*\u001a\u001a\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u001b\u0012\u0004\u0012\u00020\u000e0\u001a\u0012\u0004\u0012\u00020\u00060'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b*\u0010FR\u001d\u0010!\u001a\u00020\u000e8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bL\u0010M\u001a\u0004\bN\u0010OR\u0016\u0010&\u001a\u00020%8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b&\u0010PR\u001d\u0010U\u001a\u00020Q8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bR\u0010M\u001a\u0004\bS\u0010TR\"\u0010,\u001a\u000e\u0012\u0004\u0012\u00020+\u0012\u0004\u0012\u00020\u00060'8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b,\u0010FR\u001c\u0010W\u001a\b\u0012\u0004\u0012\u00020\u00100V8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bW\u0010XR\u001f\u0010\"\u001a\u0004\u0018\u00010\u000e8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bY\u0010M\u001a\u0004\bZ\u0010OR\u001c\u0010/\u001a\b\u0012\u0004\u0012\u00020.0-8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b/\u0010[R\u0016\u0010\\\u001a\u00020\u00038B@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\\\u0010]\u00a8\u0006_")
public final class ProductShopDialogNavigator extends DialogFragment {
    private HashMap _$_findViewCache;
    private final ConsumableObserver<Integer> accessibilityAnnouncementsObserver;
    private final Lazy accessibilityManager$delegate;
    public Function1<? super BaseException, Unit> onException;
    public Function1<? super InternalNavigation, Unit> onInternalNavigation;
    public Function1<? super Pair<? extends Link, String>, Unit> onLinkClickedOnProduct;
    public Function0<? extends Drawable> requestBanner;
    private final Lazy productId$delegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            Bundle arguments = ProductShopDialogNavigator.this.getArguments();
            if (arguments != null) {
                String string = arguments.getString("Key:product_id");
                if (string != null) {
                    return string;
                }
            }
            throw new IllegalArgumentException("There should be a product ID");
        }
    });

    private final Lazy productName$delegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            String string;
            Bundle arguments = ProductShopDialogNavigator.this.getArguments();
            if (arguments != null) {
                string = arguments.getString("Key:product_name");
            } else {
                string = null;
            }
            return string;
        }
    });
    public ProductShopInternalInjector productShopInjector;

    public ProductShopDialogNavigator() {
        Lazy accessibilityManager$delegate;
        accessibilityManager$delegate = LazyKt.lazy(new Function0<AccessibilityManager>() {
            @Override
            public final AccessibilityManager invoke() {
                Object systemService = ProductShopDialogNavigator.this.requireContext().getSystemService("accessibility");
                AccessibilityManager accessibilityManager = (AccessibilityManager) (systemService instanceof AccessibilityManager ? systemService : null);
                if (accessibilityManager != null) {
                    return accessibilityManager;
                }
                throw new ClassCastException("Accessibility Service could not be casted as Accessibility Manager");
            }
        });
        this.accessibilityManager$delegate = accessibilityManager$delegate;
        // Announces the given string resource through the accessibility service
        this.accessibilityAnnouncementsObserver = new ConsumableObserver<>(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer sentenceResource) {
                invoke(sentenceResource.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int sentenceResource) {
                if (ProductShopDialogNavigator.this.getAccessibilityManager().isEnabled()) {
                    AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                    event.getText().add(ProductShopDialogNavigator.this.getString(sentenceResource));
                    ProductShopDialogNavigator.this.getAccessibilityManager().sendAccessibilityEvent(event);
                }
            }
        });
    }

    private String getProductId() {
        return (String) this.productId$delegate.getValue();
    }

    private String getProductName() {
        return (String) this.productName$delegate.getValue();
    }

    private AccessibilityManager getAccessibilityManager() {
        return (AccessibilityManager) this.accessibilityManager$delegate.getValue();
    }

    private MutableLiveData<Consumable<Integer>> getAccessibilityTrigger() {
        ProductShopInternalInjector productShopInjector = this.productShopInjector;
        return productShopInjector.accessibilityEvents.announcements;
    }

    private boolean isOnBackPressedEnabled() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        return childFragmentManager.getBackStackEntryCount() > 0;
    }

    private void registerOnBackPressedBehavior() {
        FragmentActivity requireActivity = requireActivity();
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity.getOnBackPressedDispatcher();
        boolean enabled = isOnBackPressedEnabled();
        final BackPressedCallback onBackPressed = new BackPressedCallback(this);
        OnBackPressedCallback callback = new OnBackPressedCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed.invoke(this);
            }
        };
        onBackPressedDispatcher.addCallback(this, callback);
        // Only handle back inside the dialog while the child back stack has entries
        getChildFragmentManager().addOnBackStackChangedListener(new ChildBackStackListener(this, callback));
    }

    final void onDialogBack() {
        ProductDetailsFragment productDetailsFragment;
        String string;
        if (!getChildFragmentManager().popBackStackImmediate(null, 0)) {
            dismiss();
            return;
        }
        Fragment fragmentByTag = getChildFragmentManager().findFragmentByTag("FRAGMENT_PRODUCT_DETAIL_TAG");
        if (fragmentByTag instanceof ProductDetailsFragment) {
            productDetailsFragment = (ProductDetailsFragment) fragmentByTag;
        } else {
            productDetailsFragment = null;
        }
        if (productDetailsFragment != null) {
            string = productDetailsFragment.productName;
        } else {
            string = null;
        }
        if (string == null) {
            string = getString(R.string.product_shop__products_screen_title);
        }
        updateToolbarConfiguration(new ProductShopToolbarConfiguration(string, HomeIndicator.Back));
    }

    public final ProductShopDialogNavigator withArguments(String productId, String productName) {
        Bundle bundle = new Bundle();
        bundle.putString("Key:product_id", productId);
        bundle.putString("Key:product_name", productName);
        setArguments(bundle);
        return this;
    }

    @Override
    public int getTheme() {
        return R.style.Theme_ProductShop;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ProductDetailsFragment) {
            ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) fragment;
            ProductShopInternalInjector productShopInjector = this.productShopInjector;
            Function1<Pair<? extends Link, String>, Unit> onLinkClicked = new Function1<Pair<? extends Link, String>, Unit>() {
                @Override
                public Unit invoke(Pair<? extends Link, String> linkAndProductId) {
                    ProductShopDialogNavigator.this.handleLinkClicked(linkAndProductId);
                    return Unit.INSTANCE;
                }
            };
            Function1<? super InternalNavigation, Unit> onInternalNavigation = this.onInternalNavigation;
            Function1<ProductShopToolbarConfiguration, Unit> onToolbarConfigurationChange = new Function1<ProductShopToolbarConfiguration, Unit>() {
                @Override
                public Unit invoke(ProductShopToolbarConfiguration toolbarConfiguration) {
                    ProductShopDialogNavigator.this.updateToolbarConfiguration(toolbarConfiguration);
                    return Unit.INSTANCE;
                }
            };
            Function0<? extends Drawable> requestBanner = this.requestBanner;
            Function1<? super BaseException, Unit> onException = this.onException;
            productDetailsFragment.productShopInjector = productShopInjector;
            productDetailsFragment.onLinkClicked = onLinkClicked;
            productDetailsFragment.onInternalNavigation = onInternalNavigation;
            productDetailsFragment.onToolbarConfigurationChange = onToolbarConfigurationChange;
            productDetailsFragment.requestBanner = requestBanner;
            productDetailsFragment.onException = onException;
        } else if (fragment instanceof ExplanationDialogFragment) {
            ExplanationDialogFragment explanationDialogFragment = (ExplanationDialogFragment) fragment;
            Function1<ProductShopToolbarConfiguration, Unit> onToolbarConfigurationChange = new Function1<ProductShopToolbarConfiguration, Unit>() {
                @Override
                public Unit invoke(ProductShopToolbarConfiguration toolbarConfiguration) {
                    ProductShopDialogNavigator.this.updateToolbarConfiguration(toolbarConfiguration);
                    return Unit.INSTANCE;
                }
            };
            Function1<? super BaseException, Unit> onException = this.onException;
            explanationDialogFragment.onToolbarConfigurationChange = onToolbarConfigurationChange;
            explanationDialogFragment.onException = onException;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        registerOnBackPressedBehavior();
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                ProductShopDialogNavigator.this.requireActivity().onBackPressed();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.product_shop__fragment_dialog, viewGroup, false);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        MutableLiveData<Consumable<Integer>> accessibilityTrigger = getAccessibilityTrigger();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ConsumableObserver<Integer> consumingObserver = this.accessibilityAnnouncementsObserver;
        accessibilityTrigger.observe(viewLifecycleOwner, consumingObserver);
        if (bundle == null) {
            displayProductDetails();
        }
    }

    private void displayProductDetails() {
        Fragment productDetailsFragment = new ProductDetailsFragment();
        String productId = getProductId();
        String productName = getProductName();
        Bundle arguments = new Bundle();
        arguments.putString("Key:product_id", productId);
        arguments.putString("Key:product_name", productName);
        productDetailsFragment.setArguments(arguments);
        displayFragment(productDetailsFragment, "FRAGMENT_PRODUCT_DETAIL_TAG");
    }

    private void handleLinkClicked(Pair<? extends Link, String> pair) {
        Link link = pair.component1();
        if (link instanceof Link.Explanation) {
            displayExplanationDialog((Link.Explanation) link);
            return;
        }
        Function1<? super Pair<? extends Link, String>, Unit> function1 = this.onLinkClickedOnProduct;
        function1.invoke(pair);
    }

    private static int getDrawableIcon(HomeIndicator homeIndicator) {
        switch (homeIndicator) {
            case Close:
                return R.drawable.ic_close;
            case Back:
                break;
            default:
                break;
        }
        return R.drawable.ic_back;
    }

    private int displayFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fragmentPlaceHolder, fragment, tag);
        // The product details are the root of the dialog; everything else can be popped
        if (!(fragment instanceof ProductDetailsFragment)) {
            transaction.addToBackStack(tag);
        }
        return transaction.commit();
    }

    private void displayExplanationDialog(Link.Explanation explanation) {
        ExplanationDialogFragment explanationDialog = new ExplanationDialogFragment();
        String title = explanation.title;
        String body = explanation.description;
        Bundle bundle = new Bundle();
        bundle.putString("Key:title", title);
        bundle.putString("Key:body", body);
        explanationDialog.setArguments(bundle);
        Resources resources = getResources();
        if (GridUtils.isTabletLayout(resources)) {
            explanationDialog.show(getChildFragmentManager(), "FRAGMENT_EXPLANATION_TAG");
        } else {
            displayFragment(explanationDialog, "FRAGMENT_EXPLANATION_TAG");
        }
    }

    private void updateToolbarConfiguration(ProductShopToolbarConfiguration toolbarConfiguration) {
        String title = toolbarConfiguration.title;
        int drawableIcon = getDrawableIcon(toolbarConfiguration.homeIndicator);
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.toolBar);
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(drawableIcon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ProductShopDialogNavigator.this.requireActivity().onBackPressed();
            }
        });
    }

    final boolean isNotInitial(Fragment fragment) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        return childFragmentManager.getBackStackEntryCount() > 0;
    }

    private View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
