package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Result;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlinx.coroutines.BuildersKt;
import androidx.activity.OnBackPressedCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/feature/minna/productshopminnadialog/ProductShopMinnaDialog;",
        "Landroidx/fragment/app/DialogFragment;", "", "registerOnBackPressedBehavior", "()V", "handleInitialAction",
        "Loneapp/productshop/internal/feature/common/MinnaConsentState;", "minnaConsentState", "handleMinnaStateChange",
        "(Loneapp/productshop/internal/feature/common/MinnaConsentState;)V", "displayMinnaSubscription",
        "Ljava/util/ArrayList;", "Loneapp/productshop/internal/feature/minna/creditcards/model/CreditCardConsent;",
        "Lkotlin/collections/ArrayList;", "creditCards", "displayMinnaCreditCards", "(Ljava/util/ArrayList;)V",
        "displayMinnaHiredDialog", "fragment", "dismissAndUpdateCurrentDialog",
        "(Landroidx/fragment/app/DialogFragment;)V",
        "Loneapp/productshop/internal/feature/minna/psd2consentmissing/Psd2ConsentStatus;", "psd2ConsentStatus",
        "displayMinnaPsd2ConsentMissingDialog",
        "(Loneapp/productshop/internal/feature/minna/psd2consentmissing/Psd2ConsentStatus;)V",
        "Landroidx/fragment/app/Fragment;", "", "tag", "", "displayFragment",
        "(Landroidx/fragment/app/Fragment;Ljava/lang/String;)I", "Loneapp/backend/exception/base/BaseException;",
        "exception", "displayError", "(Loneapp/backend/exception/base/BaseException;)V",
        "Loneapp/productshop/feature/productdetails/model/Link$MinnaSubscriptionConnect;", "link",
        "notifyMinnaSubscriptionConnect",
        "(Loneapp/productshop/feature/productdetails/model/Link$MinnaSubscriptionConnect;)V",
        "Loneapp/productshop/feature/productdetails/model/Link$MinnaSubscriptionOverview;",
        "notifyMinnaSubscriptionOverview",
        "(Loneapp/productshop/feature/productdetails/model/Link$MinnaSubscriptionOverview;)V", "", "isNotInitial",
        "(Landroidx/fragment/app/Fragment;)Z", "Loneapp/productshop/feature/productdetails/model/Link;",
        "handleLinkClicked", "(Loneapp/productshop/feature/productdetails/model/Link;)V", "quitMinnaSubscriptionScreen",
        "dismissDialogNavigator", "Loneapp/productshop/feature/controller/ToolbarConfiguration;",
        "toolbarConfiguration", "updateToolbarConfiguration",
        "(Loneapp/productshop/feature/controller/ToolbarConfiguration;)V", "onDialogBack", "updateToolBarTitleStack",
        "showErrorDialog", "showContent", "hideContent", "isContentVisible", "()Z", "showProgressDialog",
        "hideProgressDialog", "Loneapp/productshop/feature/ProductShopInjector;", "productShopInjector",
        "Lkotlin/Function1;", "onException", "onLinkClicked", "configure",
        "(Loneapp/productshop/feature/ProductShopInjector;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V",
        "Loneapp/productshop/internal/feature/ProductShopInternalInjector;", "configure$oneapp_productshop_productshop",
        "(Loneapp/productshop/internal/feature/ProductShopInternalInjector;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V",
        "getTheme", "()I", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container",
        "Landroid/os/Bundle;", "savedInstanceState", "Landroid/view/View;", "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view",
        "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "Landroid/app/Dialog;", "onCreateDialog",
        "(Landroid/os/Bundle;)Landroid/app/Dialog;", "childFragment", "onAttachFragment",
        "(Landroidx/fragment/app/Fragment;)V", "onPause", "onResume", "Lkotlin/jvm/functions/Function1;",
        "progressDialog$delegate", "Lkotlin/Lazy;", "getProgressDialog", "()Landroid/app/Dialog;", "progressDialog",
        "contentView$delegate", "getContentView", "()Landroid/view/View;", "contentView",
        "Loneapp/productshop/internal/feature/minna/productshopminnadialog/ProductShopMinnaDialogViewModel;",
        "viewModel$delegate", "getViewModel",
        "()Loneapp/productshop/internal/feature/minna/productshopminnadialog/ProductShopMinnaDialogViewModel;",
        "viewModel", "Landroidx/lifecycle/Observer;", "minnaConsentStateObserver", "Landroidx/lifecycle/Observer;",
        "currentDialog", "Landroidx/fragment/app/DialogFragment;", "Ljava/util/Stack;", "toolbarTitleStack",
        "Ljava/util/Stack;", "Loneapp/productshop/feature/minna/model/MinnaConsentInitState;",
        "minnaConsentStatus$delegate", "getMinnaConsentStatus",
        "()Loneapp/productshop/feature/minna/model/MinnaConsentInitState;", "minnaConsentStatus",
        "isOnBackPressedEnabled", "Loneapp/productshop/internal/feature/ProductShopInternalInjector;", "<init>",
        "Companion", "oneapp.productshop.productshop"}, d1 = "\0\u00ca\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0011\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\b\u0007\u0018\0 ~2\u00020\u0001:\u0001~B\u0007\u00a2\u0006\u0004\b}\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u0006H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\n\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\n\u0010\u0004J'\u0010\u000f\u001a\u00020\u00022\u0016\u0010\u000e\u001a\u0012\u0012\u0004\u0012\u00020\f0\u000bj\b\u0012\u0004\u0012\u00020\f`\rH\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0011\u001a\u00020\u0002H\u0003\u00a2\u0006\u0004\b\u0011\u0010\u0004J\u0017\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u0012\u001a\u00020\u0001H\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u0017\u0010\u0017\u001a\u00020\u00022\u0006\u0010\u0016\u001a\u00020\u0015H\u0002\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u001f\u0010\u001d\u001a\u00020\u001c2\u0006\u0010\u0012\u001a\u00020\u00192\u0006\u0010\u001b\u001a\u00020\u001aH\u0002\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\u0017\u0010!\u001a\u00020\u00022\u0006\u0010 \u001a\u00020\u001fH\u0002\u00a2\u0006\u0004\b!\u0010\"J\u0017\u0010%\u001a\u00020\u00022\u0006\u0010$\u001a\u00020#H\u0002\u00a2\u0006\u0004\b%\u0010&J\u0017\u0010(\u001a\u00020\u00022\u0006\u0010$\u001a\u00020'H\u0002\u00a2\u0006\u0004\b(\u0010)J\u0013\u0010+\u001a\u00020**\u00020\u0019H\u0002\u00a2\u0006\u0004\b+\u0010,J\u0017\u0010.\u001a\u00020\u00022\u0006\u0010$\u001a\u00020-H\u0002\u00a2\u0006\u0004\b.\u0010/J\u000f\u00100\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b0\u0010\u0004J\u000f\u00101\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b1\u0010\u0004J\u0017\u00104\u001a\u00020\u00022\u0006\u00103\u001a\u000202H\u0002\u00a2\u0006\u0004\b4\u00105J\u000f\u00106\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b6\u0010\u0004J\u000f\u00107\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b7\u0010\u0004J\u000f\u00108\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b8\u0010\u0004J\u000f\u00109\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b9\u0010\u0004J\u000f\u0010:\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b:\u0010\u0004J\u000f\u0010;\u001a\u00020*H\u0002\u00a2\u0006\u0004\b;\u0010<J\u000f\u0010=\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b=\u0010\u0004J\u000f\u0010>\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b>\u0010\u0004J=\u0010D\u001a\u00020\u00022\u0006\u0010@\u001a\u00020?2\u0012\u0010B\u001a\u000e\u0012\u0004\u0012\u00020\u001f\u0012\u0004\u0012\u00020\u00020A2\u0012\u0010C\u001a\u000e\u0012\u0004\u0012\u00020-\u0012\u0004\u0012\u00020\u00020A\u00a2\u0006\u0004\bD\u0010EJ?\u0010D\u001a\u00020\u00022\u0006\u0010@\u001a\u00020F2\u0012\u0010B\u001a\u000e\u0012\u0004\u0012\u00020\u001f\u0012\u0004\u0012\u00020\u00020A2\u0012\u0010C\u001a\u000e\u0012\u0004\u0012\u00020-\u0012\u0004\u0012\u00020\u00020AH\0\u00a2\u0006\u0004\bG\u0010HJ\u000f\u0010I\u001a\u00020\u001cH\u0016\u00a2\u0006\u0004\bI\u0010JJ-\u0010R\u001a\u0004\u0018\u00010Q2\u0006\u0010L\u001a\u00020K2\b\u0010N\u001a\u0004\u0018\u00010M2\b\u0010P\u001a\u0004\u0018\u00010OH\u0016\u00a2\u0006\u0004\bR\u0010SJ!\u0010U\u001a\u00020\u00022\u0006\u0010T\u001a\u00020Q2\b\u0010P\u001a\u0004\u0018\u00010OH\u0016\u00a2\u0006\u0004\bU\u0010VJ\u0019\u0010X\u001a\u00020W2\b\u0010P\u001a\u0004\u0018\u00010OH\u0016\u00a2\u0006\u0004\bX\u0010YJ\u0017\u0010[\u001a\u00020\u00022\u0006\u0010Z\u001a\u00020\u0019H\u0016\u00a2\u0006\u0004\b[\u0010\\J\u000f\u0010]\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b]\u0010\u0004J\u000f\u0010^\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b^\u0010\u0004R\"\u0010B\u001a\u000e\u0012\u0004\u0012\u00020\u001f\u0012\u0004\u0012\u00020\u00020A8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\bB\u0010_R\u001d\u0010d\u001a\u00020W8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b`\u0010a\u001a\u0004\bb\u0010cR\u001f\u0010h\u001a\u0004\u0018\u00010Q8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\be\u0010a\u001a\u0004\bf\u0010gR\u001d\u0010m\u001a\u00020i8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bj\u0010a\u001a\u0004\bk\u0010lR\u001c\u0010o\u001a\b\u0012\u0004\u0012\u00020\u00060n8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bo\u0010pR\u0018\u0010q\u001a\u0004\u0018\u00010\u00018\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\bq\u0010rR\u001c\u0010t\u001a\b\u0012\u0004\u0012\u00020\u001a0s8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bt\u0010uR\u001f\u0010z\u001a\u0004\u0018\u00010v8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bw\u0010a\u001a\u0004\bx\u0010yR\u0016\u0010{\u001a\u00020*8B@\u0002X\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b{\u0010<R\"\u0010C\u001a\u000e\u0012\u0004\u0012\u00020-\u0012\u0004\u0012\u00020\u00020A8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\bC\u0010_R\u0016\u0010@\u001a\u00020F8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b@\u0010|\u00a8\u0006\u007f")
public final class ProductShopMinnaDialog extends DialogFragment {
    public static final Companion companion = new Companion((byte) 0);
    public ProductShopInternalInjector productShopInjector;
    private HashMap viewCache;
    public Function1<? super BaseException, Unit> onException;
    public Function1<? super Link, Unit> onLinkClicked;
    private DialogFragment currentDialog;
    private final Observer<DialogEvent> minnaConsentStateObserver;
    private final Lazy progressDialogLazy;
    private final Lazy contentViewLazy;
    private final Lazy minnaConsentStatusLazy;
    private final Stack<String> toolbarTitleStack = new Stack<>();
    private final Lazy viewModelLazy;

    public ProductShopMinnaDialog() {
        @Metadata(mv = {1, 4, 0}, d2 = {"Landroid/app/Dialog;", "invoke", "()Landroid/app/Dialog;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class ProgressDialogInitializer extends Lambda implements Function0 {
            ProgressDialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ProgressDialogKt.buildProgressDialog(ProductShopMinnaDialog.this);
            }
        }
        ProgressDialogInitializer progressInitializer = new ProgressDialogInitializer();
        Intrinsics.checkNotNullParameter(progressInitializer, "initializer");
        progressDialogLazy = LazyKt.lazy(progressInitializer);
        @Metadata(mv = {1, 4, 0}, d2 = {"Landroid/view/View;", "invoke", "()Landroid/view/View;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u0004\u0018\u00010\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class ContentViewInitializer extends Lambda implements Function0 {
            ContentViewInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                View rootView = ((Fragment) ProductShopMinnaDialog.this).getView();
                View contentView;
                if (rootView != null) {
                    contentView = rootView.findViewById(oneapp.productshop.R.id.minna_dialog_content);
                } else {
                    contentView = null;
                }
                return contentView;
            }
        }
        ContentViewInitializer contentInitializer = new ContentViewInitializer();
        Intrinsics.checkNotNullParameter(contentInitializer, "initializer");
        contentViewLazy = LazyKt.lazy(contentInitializer);
        @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/feature/minna/model/MinnaConsentInitState;", "invoke",
                "()Loneapp/productshop/feature/minna/model/MinnaConsentInitState;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u0004\u0018\u00010\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class ConsentStatusInitializer extends Lambda implements Function0 {
            ConsentStatusInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle arguments = ((Fragment) ProductShopMinnaDialog.this).getArguments();
                MinnaConsentInitState initState = null;
                String stateName;
                if (arguments != null) {
                    stateName = arguments.getString("minna_consent_state_arg");
                } else {
                    stateName = null;
                }
                if (stateName != null) {
                    initState = MinnaConsentInitState.valueOf(stateName);
                }
                return initState;
            }
        }
        ConsentStatusInitializer statusInitializer = new ConsentStatusInitializer();
        Intrinsics.checkNotNullParameter(statusInitializer, "initializer");
        minnaConsentStatusLazy = LazyKt.lazy(statusInitializer);
        @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/internal/feature/minna/productshopminnadialog/ProductShopMinnaDialogViewModel;",
                "invoke",
                "()Loneapp/productshop/internal/feature/minna/productshopminnadialog/ProductShopMinnaDialogViewModel;",
                "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002")
        final class ViewModelInitializer extends Lambda implements Function0 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ProductShopMinnaDialog fragment = ProductShopMinnaDialog.this;
                ProductShopInternalInjector injector = ProductShopMinnaDialog.getProductShopInjector(fragment);
                Intrinsics.checkParameterIsNotNull(fragment, "fragmentScope");
                Intrinsics.checkParameterIsNotNull(injector, "productShopInternalInjector");
                BackendCommunication backendCommunication = injector.backendCommunication;
                String serviceUrl = injector.config.serviceUrl;
                String clientName = injector.config.clientName;
                MinnaRepository repository = new MinnaRepository(backendCommunication, serviceUrl, injector.config.locale, clientName, injector.config.appVersion);
                Gson gson = new Gson();
                MinnaViewModelFactory viewModelFactory = new MinnaViewModelFactory(repository, new MinnaConsentFactory(injector.backendCommunication, injector.config.consentServiceUrl, injector.config.serviceUrl, new CreditCardsMapper(gson)), injector.dispatcherProvider);
                ProductShopMinnaDialogViewModel.FactoryProvider.Companion providerCompanion = ProductShopMinnaDialogViewModel.FactoryProvider.Companion;
                ViewModelProvider.Factory providedFactory = ProductShopMinnaDialogViewModel.FactoryProvider.getCreator().invoke(viewModelFactory);
                ViewModelProvider.Factory factory = providedFactory;
                if (providedFactory == null) {
                    factory = ((Fragment) fragment).getDefaultViewModelProviderFactory();
                }
                ViewModel viewModel = new ViewModelProvider(((Fragment) fragment).getViewModelStore(), factory).get(ProductShopMinnaDialogViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders\n     \u2026logViewModel::class.java)");
                ProductShopMinnaDialogViewModel dialogViewModel = (ProductShopMinnaDialogViewModel) viewModel;
                Intrinsics.checkExpressionValueIsNotNull(dialogViewModel, "with(productShopInternal\u2026wModel::class.java)\n    }");
                return dialogViewModel;
            }
        }
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer();
        Intrinsics.checkNotNullParameter(viewModelInitializer, "initializer");
        viewModelLazy = LazyKt.lazy(viewModelInitializer);
        minnaConsentStateObserver = new Observer() {
            @Override
            public final void onChanged(Object value) {
                DialogEvent event = (DialogEvent) value;
                ProductShopMinnaDialog dialog = ProductShopMinnaDialog.this;
                Intrinsics.checkExpressionValueIsNotNull(event, "it");
                ProductShopMinnaDialog.handleViewState(dialog, event);
            }
        };
    }

    private final void updateToolBarTitleStack() {
        Toolbar toolbar = (Toolbar) getCachedView(oneapp.productshop.R.id.dialog_toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "dialog_toolbar");
        CharSequence sequence = toolbar.getTitle().toString();
        int hasTitle;
        if (sequence.length() > 0) {
            hasTitle = 1;
        } else {
            hasTitle = 0;
        }
        if (hasTitle != 0 && (toolbarTitleStack.isEmpty() || !Intrinsics.areEqual(toolbarTitleStack.peek(), sequence))) {
            ((AbstractCollection) toolbarTitleStack).add(sequence);
        }
    }

    public static final boolean hasChildFragments(ProductShopMinnaDialog dialog) {
        FragmentManager childFragmentManager = ((Fragment) dialog).getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
        Integer backStack = childFragmentManager.getBackStackEntryCount();
        boolean hasEntries = false;
        int size;
        if (backStack != null) {
            size = backStack;
        } else {
            size = 0;
        }
        if (size > 0) {
            hasEntries = true;
        }
        return hasEntries;
    }

    private final int displayFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = ((Fragment) this).getChildFragmentManager().beginTransaction();
        transaction.add(oneapp.productshop.R.id.minna_dialog_container, fragment, tag);
        // The subscription screen is the first one and is not put on the back stack
        if (!(fragment instanceof MinnaSubscriptionFragment)) {
            if (!transaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.addToBackStack(tag);
        }
        return transaction.commit();
    }

    private View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        View cachedView = view;
        if (view == null) {
            View rootView = ((Fragment) this).getView();
            if (rootView == null) {
                return null;
            }
            cachedView = rootView.findViewById(id);
            viewCache.put(id, cachedView);
        }
        return cachedView;
    }

    public static final DialogFragment getCurrentDialog(ProductShopMinnaDialog dialog) {
        return dialog.currentDialog;
    }

    public static final void handleToolbarConfigurationChange(ProductShopMinnaDialog dialog, ProductShopToolbarConfiguration configuration) {
        dialog.updateToolbarConfiguration(configuration);
    }

    private final void updateToolbarConfiguration(ProductShopToolbarConfiguration configuration) {
        String title = configuration.title;
        int navigationIcon = oneapp.productshop.R.drawable.ic_back;
        Toolbar toolbar = (Toolbar) getCachedView(oneapp.productshop.R.id.dialog_toolbar);
        toolbar.setTitle(title);
        updateToolBarTitleStack();
        toolbar.setNavigationIcon(navigationIcon);
        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((Activity) ((Fragment) ProductShopMinnaDialog.this).requireActivity()).onBackPressed();
            }
        });
    }

    public static final boolean isContentVisible(ProductShopMinnaDialog dialog) {
        View view = (View) dialog.contentViewLazy.getValue();
        boolean visible;
        if (view != null && view.getVisibility() == View.VISIBLE) {
            visible = true;
        } else {
            visible = false;
        }
        return visible;
    }

    public static final ProductShopInternalInjector getProductShopInjector(ProductShopMinnaDialog dialog) {
        ProductShopInternalInjector injector = dialog.productShopInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
        }
        return injector;
    }

    private final void displayMinnaHiredDialog() {
        View view = (View) contentViewLazy.getValue();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        DialogFragment hiredDialog = new HiredMinnaDialogFragment();
        DialogFragment previousDialog = this.currentDialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        this.currentDialog = hiredDialog;
        hiredDialog.setCancelable(false);
        hiredDialog.show(((Fragment) this).getChildFragmentManager(), "FRAGMENT_HIRED_MANAGER_TAG");
    }

    public static final void dispatchLinkClick(ProductShopMinnaDialog dialog, Link link) {
        if (link instanceof Link.MinnaSubscriptionConnect) {
            Function1 linkClicked = dialog.onLinkClicked;
            if (linkClicked == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onLinkClicked");
            }
            linkClicked.invoke(link);
            ((DialogFragment) dialog).dismiss();
            return;
        }
        Function1 linkClicked = dialog.onLinkClicked;
        if (linkClicked == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onLinkClicked");
        }
        linkClicked.invoke(link);
    }

    public static final void handleViewState(ProductShopMinnaDialog dialog, DialogEvent event) {
        if (!(event instanceof DialogEvent.Loading) && ((Dialog) dialog.progressDialogLazy.getValue()).isShowing()) {
            ((Dialog) dialog.progressDialogLazy.getValue()).dismiss();
        }
        if (Intrinsics.areEqual(event, DialogEvent.Loading.INSTANCE)) {
            if (!((Dialog) dialog.progressDialogLazy.getValue()).isShowing()) {
                ((Dialog) dialog.progressDialogLazy.getValue()).show();
            }
            return;
        }
        if (event instanceof DialogEvent.Error) {
            MinnaException exception = ((DialogEvent.Error) event).exception;
            Function1 exceptionHandler = dialog.onException;
            if (exceptionHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onException");
            }
            exceptionHandler.invoke(exception);
            AlertDialog.Builder builder = new AlertDialog.Builder(((Fragment) dialog).requireContext());
            builder.setTitle(oneapp.productshop.R.string.minna_error_title);
            builder.setMessage(oneapp.productshop.R.string.minna_error_message);
            builder.setCancelable(false);
            builder.setPositiveButton(oneapp.productshop.R.string.minna_error_ok, new DismissClickListener(dialog));
            ((Dialog) builder.create()).show();
            return;
        }
        if (Intrinsics.areEqual(event, DialogEvent.Cancelled.INSTANCE)) {
            ((DialogFragment) dialog).dismiss();
            return;
        }
        if (event instanceof DialogEvent.CreditCards) {
            ArrayList creditCards = ((DialogEvent.CreditCards) event).creditCards;
            MinnaCreditCardsDialogFragment.Companion creditCardsCompanion = MinnaCreditCardsDialogFragment.companion;
            Intrinsics.checkParameterIsNotNull(creditCards, "creditCards");
            MinnaCreditCardsDialogFragment creditCardsDialog = new MinnaCreditCardsDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("credit_cards_arg", creditCards);
            ((Fragment) creditCardsDialog).setArguments(bundle);
            Resources resources = ((Fragment) dialog).getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
            if (GridUtils.isLargeScreen(resources)) {
                DialogFragment previousDialog = dialog.currentDialog;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                dialog.currentDialog = creditCardsDialog;
                ((DialogFragment) creditCardsDialog).show(((Fragment) dialog).getChildFragmentManager(), "FRAGMENT_CREDIT_CARDS_TAG");
                return;
            }
            View view = (View) dialog.contentViewLazy.getValue();
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            dialog.displayFragment(creditCardsDialog, "FRAGMENT_CREDIT_CARDS_TAG");
            return;
        }
        if (event instanceof DialogEvent.Subscription) {
            DialogFragment subscriptionDialog = new MinnaSubscriptionFragment();
            Resources resources = ((Fragment) dialog).getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
            if (GridUtils.isLargeScreen(resources)) {
                DialogFragment previousDialog = dialog.currentDialog;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }
                dialog.currentDialog = subscriptionDialog;
                subscriptionDialog.setCancelable(false);
                subscriptionDialog.show(((Fragment) dialog).getChildFragmentManager(), "FRAGMENT_SUBSCRIPTION_MANAGER_TAG");
                return;
            }
            View view = (View) dialog.contentViewLazy.getValue();
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            dialog.displayFragment(subscriptionDialog, "FRAGMENT_SUBSCRIPTION_MANAGER_TAG");
            return;
        }
        if (Intrinsics.areEqual(event, DialogEvent.Hired.INSTANCE)) {
            dialog.displayMinnaHiredDialog();
            return;
        }
        if (event instanceof DialogEvent.SubscriptionConnect) {
            Link.MinnaSubscriptionConnect link = ((DialogEvent.SubscriptionConnect) event).link;
            Function1 linkClicked = dialog.onLinkClicked;
            if (linkClicked == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onLinkClicked");
            }
            linkClicked.invoke(link);
            ((DialogFragment) dialog).dismiss();
            return;
        }
        if (event instanceof DialogEvent.SubscriptionOverview) {
            Link.MinnaSubscriptionOverview link = ((DialogEvent.SubscriptionOverview) event).link;
            Function1 linkClicked = dialog.onLinkClicked;
            if (linkClicked == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onLinkClicked");
            }
            linkClicked.invoke(link);
            dialog.onDialogBack();
            return;
        }
        if (event instanceof DialogEvent.Psd2ConsentMissing) {
            Psd2ConsentStatus consentStatus = ((DialogEvent.Psd2ConsentMissing) event).psd2ConsentStatus;
            View view = (View) dialog.contentViewLazy.getValue();
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            Psd2ConsentMissingDialogFragment.Companion consentMissingCompanion = Psd2ConsentMissingDialogFragment.companion;
            Intrinsics.checkParameterIsNotNull(consentStatus, "psd2ConsentStatus");
            Psd2ConsentMissingDialogFragment consentMissingDialog = new Psd2ConsentMissingDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("psd2_consent_status_arg", consentStatus);
            ((Fragment) consentMissingDialog).setArguments(bundle);
            ((DialogFragment) consentMissingDialog).setCancelable(false);
            ((DialogFragment) consentMissingDialog).show(((Fragment) dialog).getChildFragmentManager(), "FRAGMENT_PSD2_CONSENT_MISSING_TAG");
        }
    }

    private final void onDialogBack() {
        if (!((Fragment) this).getChildFragmentManager().popBackStackImmediate(null, 0)) {
            ((DialogFragment) this).dismiss();
            return;
        }
        Object titleResult;
        try {
            Result.Companion resultCompanion = Result.Companion;
            toolbarTitleStack.pop();
            titleResult = toolbarTitleStack.peek();
        } catch (Throwable exception) {
            Result.Companion resultCompanion = Result.Companion;
            Intrinsics.checkNotNullParameter(exception, "exception");
            titleResult = new Result.Failure(exception);
        }
        Object title = titleResult;
        if (titleResult instanceof Result.Failure) {
            title = "";
        }
        String toolbarTitle = (String) title;
        Intrinsics.checkExpressionValueIsNotNull(toolbarTitle, "toolbarTitle");
        updateToolbarConfiguration(new ProductShopToolbarConfiguration(toolbarTitle, HomeIndicator.Back));
    }

    public static final void dismissDialogNavigator(ProductShopMinnaDialog dialog) {
        ((DialogFragment) dialog).dismiss();
    }

    public static final void handleBackPressed(ProductShopMinnaDialog dialog) {
        dialog.onDialogBack();
    }

    @Override
    public final int getTheme() {
        return oneapp.productshop.R.style.MinnaDialogTheme;
    }

    @Override
    public final void onAttachFragment(Fragment childFragment) {
        Intrinsics.checkParameterIsNotNull(childFragment, "childFragment");
        super.onAttachFragment(childFragment);
        if (childFragment instanceof MinnaSubscriptionFragment) {
            MinnaSubscriptionFragment subscriptionFragment = (MinnaSubscriptionFragment) childFragment;
            ProductShopInternalInjector injector = productShopInjector;
            if (injector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
            }
            @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/feature/productdetails/model/Link;", "Lkotlin/ParameterName;",
                    "name", "link", "p1", "", "invoke", "(Loneapp/productshop/feature/productdetails/model/Link;)V",
                    "<anonymous>"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\b\u001a\u00020\u00052\u0015\u0010\u0004\u001a\u00110\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007")
            final class LinkClickedReference extends FunctionReference implements Function1 {
                LinkClickedReference(ProductShopMinnaDialog dialog) {
                    super(1, dialog);
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(ProductShopMinnaDialog.class);
                }

                @Override
                public final String getSignature() {
                    return "handleLinkClicked(Loneapp/productshop/feature/productdetails/model/Link;)V";
                }

                @Override
                public final String getName() {
                    return "handleLinkClicked";
                }

                @Override
                public final Object invoke(Object value) {
                    Link link = (Link) value;
                    Intrinsics.checkParameterIsNotNull(link, "p1");
                    ProductShopMinnaDialog.dispatchLinkClick((ProductShopMinnaDialog) receiver, link);
                    return Unit.INSTANCE;
                }
            }
            LinkClickedReference linkClicked = new LinkClickedReference(this);
            CancelSubscriptionRef cancelSubscription = new CancelSubscriptionRef(((ProductShopMinnaDialogViewModel) viewModelLazy.getValue()).presenter);
            TermsConsentAction termsConsent = new TermsConsentAction(((ProductShopMinnaDialogViewModel) viewModelLazy.getValue()).presenter);
            @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/feature/controller/ToolbarConfiguration;",
                    "Lkotlin/ParameterName;", "name", "toolbarConfiguration", "p1", "", "invoke",
                    "(Loneapp/productshop/feature/controller/ToolbarConfiguration;)V", "<anonymous>"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\b\u001a\u00020\u00052\u0015\u0010\u0004\u001a\u00110\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007")
            final class ToolbarChangeReference extends FunctionReference implements Function1 {
                ToolbarChangeReference(ProductShopMinnaDialog dialog) {
                    super(1, dialog);
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(ProductShopMinnaDialog.class);
                }

                @Override
                public final String getSignature() {
                    return "updateToolbarConfiguration(Loneapp/productshop/feature/controller/ToolbarConfiguration;)V";
                }

                @Override
                public final String getName() {
                    return "updateToolbarConfiguration";
                }

                @Override
                public final Object invoke(Object value) {
                    ProductShopToolbarConfiguration configuration = (ProductShopToolbarConfiguration) value;
                    Intrinsics.checkParameterIsNotNull(configuration, "p1");
                    ProductShopMinnaDialog.handleToolbarConfigurationChange((ProductShopMinnaDialog) receiver, configuration);
                    return Unit.INSTANCE;
                }
            }
            ToolbarChangeReference toolbarChange = new ToolbarChangeReference(this);
            Function1 exceptionHandler = onException;
            if (exceptionHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onException");
            }
            Intrinsics.checkParameterIsNotNull(injector, "productShopInjector");
            Intrinsics.checkParameterIsNotNull(linkClicked, "onLinkClicked");
            Intrinsics.checkParameterIsNotNull(termsConsent, "onContinue");
            Intrinsics.checkParameterIsNotNull(cancelSubscription, "onCancel");
            Intrinsics.checkParameterIsNotNull(toolbarChange, "onToolbarConfigurationChange");
            Intrinsics.checkParameterIsNotNull(exceptionHandler, "onException");
            subscriptionFragment.productShopInjector = injector;
            subscriptionFragment.onLinkClicked = linkClicked;
            subscriptionFragment.onContinue = termsConsent;
            subscriptionFragment.onCancel = cancelSubscription;
            subscriptionFragment.onToolbarConfigurationChange = toolbarChange;
            subscriptionFragment.onException = exceptionHandler;
            return;
        }
        if (childFragment instanceof HiredMinnaDialogFragment) {
            HiredMinnaDialogFragment hiredDialog = (HiredMinnaDialogFragment) childFragment;
            ProductShopInternalInjector injector = productShopInjector;
            if (injector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
            }
            OverviewLinkHandler overviewHandler = new OverviewLinkHandler(((ProductShopMinnaDialogViewModel) viewModelLazy.getValue()).presenter);
            CancelSubscriptionCallback cancelCallback = new CancelSubscriptionCallback(((ProductShopMinnaDialogViewModel) viewModelLazy.getValue()).presenter);
            Function1 exceptionHandler = onException;
            if (exceptionHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onException");
            }
            Intrinsics.checkParameterIsNotNull(injector, "productShopInjector");
            Intrinsics.checkParameterIsNotNull(overviewHandler, "onContinue");
            Intrinsics.checkParameterIsNotNull(cancelCallback, "onCancel");
            Intrinsics.checkParameterIsNotNull(exceptionHandler, "onException");
            hiredDialog.productShopInjector = injector;
            hiredDialog.continueAction = overviewHandler;
            hiredDialog.cancelAction = cancelCallback;
            hiredDialog.exceptionAction = exceptionHandler;
            return;
        }
        if (childFragment instanceof MinnaCreditCardsDialogFragment) {
            MinnaCreditCardsDialogFragment creditCardsDialog = (MinnaCreditCardsDialogFragment) childFragment;
            ProductShopInternalInjector injector = productShopInjector;
            if (injector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
            }
            CreditCardsConsentHandler consentHandler = new CreditCardsConsentHandler(((ProductShopMinnaDialogViewModel) viewModelLazy.getValue()).presenter);
            CancelSubscriptionListener cancelListener = new CancelSubscriptionListener(((ProductShopMinnaDialogViewModel) viewModelLazy.getValue()).presenter);
            Function1 exceptionHandler = onException;
            if (exceptionHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onException");
            }
            @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/feature/controller/ToolbarConfiguration;",
                    "Lkotlin/ParameterName;", "name", "toolbarConfiguration", "p1", "", "invoke",
                    "(Loneapp/productshop/feature/controller/ToolbarConfiguration;)V", "<anonymous>"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\b\u001a\u00020\u00052\u0015\u0010\u0004\u001a\u00110\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007")
            final class ToolbarChangeReferenceCredit extends FunctionReference implements Function1 {
                ToolbarChangeReferenceCredit(ProductShopMinnaDialog dialog) {
                    super(1, dialog);
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(ProductShopMinnaDialog.class);
                }

                @Override
                public final String getSignature() {
                    return "updateToolbarConfiguration(Loneapp/productshop/feature/controller/ToolbarConfiguration;)V";
                }

                @Override
                public final String getName() {
                    return "updateToolbarConfiguration";
                }

                @Override
                public final Object invoke(Object value) {
                    ProductShopToolbarConfiguration configuration = (ProductShopToolbarConfiguration) value;
                    Intrinsics.checkParameterIsNotNull(configuration, "p1");
                    ProductShopMinnaDialog.handleToolbarConfigurationChange((ProductShopMinnaDialog) receiver, configuration);
                    return Unit.INSTANCE;
                }
            }
            ToolbarChangeReferenceCredit toolbarChange = new ToolbarChangeReferenceCredit(this);
            Intrinsics.checkParameterIsNotNull(injector, "productShopInjector");
            Intrinsics.checkParameterIsNotNull(consentHandler, "onContinue");
            Intrinsics.checkParameterIsNotNull(cancelListener, "onCancel");
            Intrinsics.checkParameterIsNotNull(toolbarChange, "onToolbarConfigurationChange");
            Intrinsics.checkParameterIsNotNull(exceptionHandler, "onException");
            creditCardsDialog.productshopInjector = injector;
            creditCardsDialog.onContinue = consentHandler;
            creditCardsDialog.onCancel = cancelListener;
            creditCardsDialog.onToolbarConfigurationChange = toolbarChange;
            creditCardsDialog.onException = exceptionHandler;
            return;
        }
        if (childFragment instanceof Psd2ConsentMissingDialogFragment) {
            Psd2ConsentMissingDialogFragment consentMissingDialog = (Psd2ConsentMissingDialogFragment) childFragment;
            ProductShopInternalInjector injector = productShopInjector;
            if (injector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
            }
            @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/feature/productdetails/model/Link;", "Lkotlin/ParameterName;",
                    "name", "link", "p1", "", "invoke", "(Loneapp/productshop/feature/productdetails/model/Link;)V",
                    "<anonymous>"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\b\u001a\u00020\u00052\u0015\u0010\u0004\u001a\u00110\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007")
            final class LinkClickedReferenceSubscription extends FunctionReference implements Function1 {
                LinkClickedReferenceSubscription(ProductShopMinnaDialog dialog) {
                    super(1, dialog);
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(ProductShopMinnaDialog.class);
                }

                @Override
                public final String getSignature() {
                    return "handleLinkClicked(Loneapp/productshop/feature/productdetails/model/Link;)V";
                }

                @Override
                public final String getName() {
                    return "handleLinkClicked";
                }

                @Override
                public final Object invoke(Object value) {
                    Link link = (Link) value;
                    Intrinsics.checkParameterIsNotNull(link, "p1");
                    ProductShopMinnaDialog.dispatchLinkClick((ProductShopMinnaDialog) receiver, link);
                    return Unit.INSTANCE;
                }
            }
            LinkClickedReferenceSubscription linkClicked = new LinkClickedReferenceSubscription(this);
            CancelSubscriptionAction cancelSubscription = new CancelSubscriptionAction(((ProductShopMinnaDialogViewModel) viewModelLazy.getValue()).presenter);
            Function1 exceptionHandler = onException;
            if (exceptionHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onException");
            }
            Intrinsics.checkParameterIsNotNull(injector, "productShopInjector");
            Intrinsics.checkParameterIsNotNull(linkClicked, "onContinue");
            Intrinsics.checkParameterIsNotNull(cancelSubscription, "onCancel");
            Intrinsics.checkParameterIsNotNull(exceptionHandler, "onException");
            consentMissingDialog.productShopInjector = injector;
            consentMissingDialog.onContinue = linkClicked;
            consentMissingDialog.onCancel = cancelSubscription;
            consentMissingDialog.onException = exceptionHandler;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = ((Fragment) this).requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
        Intrinsics.checkExpressionValueIsNotNull(onBackPressedDispatcher, "requireActivity()\n      \u2026 .onBackPressedDispatcher");
        FragmentManager childFragmentManager = ((Fragment) this).getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
        Integer backStack = childFragmentManager.getBackStackEntryCount();
        boolean enabled = false;
        int size;
        if (backStack != null) {
            size = backStack;
        } else {
            size = 0;
        }
        if (size > 0) {
            enabled = true;
        }
        BackPressedHandler backPressedHandler = new BackPressedHandler(this);
        Intrinsics.checkParameterIsNotNull(onBackPressedDispatcher, "$this$addCallback");
        Intrinsics.checkParameterIsNotNull(backPressedHandler, "onBackPressed");
        OnBackPressedCallback callback = new OnBackPressedCallback(enabled) { @Override public void handleOnBackPressed() { backPressedHandler.invoke(this); } };
        onBackPressedDispatcher.addCallback(this, callback);
        FragmentManager childManager = ((Fragment) this).getChildFragmentManager();
        // Back handling stays active only while child fragments are on the back stack
        childManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public final void onBackStackChanged() {
                callback.setEnabled(ProductShopMinnaDialog.hasChildFragments(ProductShopMinnaDialog.this));
            }
        });
        return new Dialog(((Fragment) this).requireActivity(), ((DialogFragment) this).getTheme()) {
            public final void onBackPressed() {
                ((Activity) ((Fragment) ProductShopMinnaDialog.this).requireActivity()).onBackPressed();
            }
        };
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(oneapp.productshop.R.layout.dialog_product_shop_minna, group, false);
    }

    @Override
    public final void onDestroyView() {
        if (progressDialogLazy.isInitialized()) {
            ((Dialog) progressDialogLazy.getValue()).dismiss();
        }
        super.onDestroyView();
        AbstractMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((ViewStore) ((ProductShopMinnaDialogViewModel) viewModelLazy.getValue()).stateStore).liveData.removeObserver(minnaConsentStateObserver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ViewStore) ((ProductShopMinnaDialogViewModel) viewModelLazy.getValue()).stateStore).liveData.observe(((Fragment) this).getViewLifecycleOwner(), minnaConsentStateObserver);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Dialog dialog = ((DialogFragment) this).getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(17170445);
            }
        }
        if (bundle == null) {
            ProductShopMinnaDialogPresenter presenter = ((ProductShopMinnaDialogViewModel) viewModelLazy.getValue()).presenter;
            if ((MinnaConsentInitState) minnaConsentStatusLazy.getValue() != null) {
                MinnaConsentInitState initState = (MinnaConsentInitState) minnaConsentStatusLazy.getValue();
                if (initState != null) {
                    int caseIndex = initState == MinnaConsentInitState.Hired ? 1 : initState == MinnaConsentInitState.Psd2Given ? 2 : 0;
                    if (caseIndex == 1) {
                        displayMinnaHiredDialog();
                        return;
                    }
                    if (caseIndex == 2) {
                        ProductShopMinnaDialogPresenter consentPresenter = ((ProductShopMinnaDialogViewModel) viewModelLazy.getValue()).presenter;
                        ViewStore stateStore = consentPresenter.stateStore;
                        DialogEvent.Loading loading = DialogEvent.Loading.INSTANCE;
                        stateStore.liveData.setValue(loading);
                        BuildersKt.launch(consentPresenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, MinnaDialogCoroutinesKt.psd2ConsentBlock((ProductShopMinnaDialogViewModel) viewModelLazy.getValue()));
                        return;
                    }
                }
            } else {
                BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, MinnaDialogCoroutinesKt.consentLoadingBlock((ProductShopMinnaDialogViewModel) viewModelLazy.getValue()));
            }
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/productshop/feature/minna/productshopminnadialog/ProductShopMinnaDialog$Companion;",
            "", "Loneapp/productshop/feature/minna/model/MinnaConsentInitState;", "minnaConsentInit",
            "Loneapp/productshop/feature/minna/productshopminnadialog/ProductShopMinnaDialog;", "withArguments",
            "(Loneapp/productshop/feature/minna/model/MinnaConsentInitState;)Loneapp/productshop/feature/minna/productshopminnadialog/ProductShopMinnaDialog;",
            "<init>", "()V", "oneapp.productshop.productshop"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t")
    public static final class Companion {
        private Companion() {}

        public Companion(byte defaultConstructorMarker) {
            this();
        }
    }
}
