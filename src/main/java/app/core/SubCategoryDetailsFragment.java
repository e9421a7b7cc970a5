package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;

import oneapp.transactions.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

@Metadata(mv = {1, 4, 0}, d2 = {
        "Loneapp/categorization/subcategories/details/SubCategoryDetailsFragment;",
        "Landroidx/fragment/app/Fragment;",
        "",
        "initializeToolbar",
        "()V",
        "Loneapp/categorization/subcategories/details/view/SubCategoryDetailsViewState$Done;",
        "state",
        "initializeViewPagerWith",
        "(Loneapp/categorization/subcategories/details/view/SubCategoryDetailsViewState$Done;)V",
        "populateCategoryInformation",
        "Loneapp/categorization/model/ui/AmountState;",
        "updateCategoryAmount",
        "(Loneapp/categorization/model/ui/AmountState;)V",
        "Loneapp/categorization/subcategories/details/transactions/SubCategoryTransactionListState;",
        "navigateToDetails",
        "(Loneapp/categorization/subcategories/details/transactions/SubCategoryTransactionListState;)V",
        "Loneapp/categorization/subcategories/details/view/SubCategoryDetailsViewState;",
        "viewState",
        "handleViewState",
        "(Loneapp/categorization/subcategories/details/view/SubCategoryDetailsViewState;)V",
        "Landroid/os/Bundle;",
        "savedInstanceState",
        "onCreate",
        "(Landroid/os/Bundle;)V",
        "Landroid/view/LayoutInflater;",
        "inflater",
        "Landroid/view/ViewGroup;",
        "container",
        "Landroid/view/View;",
        "onCreateView",
        "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;",
        "onActivityCreated",
        "view",
        "onViewCreated",
        "(Landroid/view/View;Landroid/os/Bundle;)V",
        "Landroidx/fragment/app/FragmentActivity;",
        "parent",
        "Loneapp/categorization/service/CategorizationService;",
        "categorizationService",
        "Loneapp/transactions/service/invoices/InvoiceService;",
        "invoiceService",
        "Loneapp/transactions/container/TransactionListContainerAnalytics;",
        "transactionListContainerAnalytics",
        "Loneapp/transactions/icon/TransactionIconFactory;",
        "transactionIconFactory",
        "Loneapp/transactions/service/TransactionsService;",
        "transactionsService",
        "configure",
        "(Landroidx/fragment/app/FragmentActivity;Loneapp/categorization/service/CategorizationService;Loneapp/transactions/service/invoices/InvoiceService;Loneapp/transactions/container/TransactionListContainerAnalytics;Loneapp/transactions/icon/TransactionIconFactory;Loneapp/transactions/service/TransactionsService;)V",
        "childFragment",
        "onAttachFragment",
        "(Landroidx/fragment/app/Fragment;)V",
        "Lcom/brarerix/mvplivedata/ConsumingObserver;",
        "navigateToDetailsObserver",
        "Lcom/brarerix/mvplivedata/ConsumingObserver;",
        "Loneapp/categorization/subcategories/details/SubCategoryDetailsViewModel;",
        "viewModel$delegate",
        "Lkotlin/Lazy;",
        "getViewModel",
        "()Loneapp/categorization/subcategories/details/SubCategoryDetailsViewModel;",
        "viewModel",
        "Landroidx/lifecycle/Observer;",
        "viewStateObserver",
        "Landroidx/lifecycle/Observer;",
        "amountObserver",
        "Loneapp/categorization/subcategories/details/SubCategoryDetailsInjector;",
        "injector",
        "Loneapp/categorization/subcategories/details/SubCategoryDetailsInjector;",
        "Loneapp/transactions/container/TransactionListContainerTriggers;",
        "triggers$delegate",
        "getTriggers",
        "()Loneapp/transactions/container/TransactionListContainerTriggers;",
        "triggers",
        "Loneapp/categorization/container/CategorySelected;",
        "categorySelected$delegate",
        "getCategorySelected",
        "()Loneapp/categorization/container/CategorySelected;",
        "categorySelected",
        "<init>",
        "Companion",
        "transactions_release"
}, d1 = {
        "\0\u00a2\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0 O2\u00020\u0001:\u0001OB\u0007\u00a2\u0006\u0004\bN\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\t\u0010\u0004J\u0017\u0010\u000b\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\nH\u0002\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0017\u0010\u000e\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\rH\u0002\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0019\u0010\u0012\u001a\u00020\u00022\b\u0010\u0011\u001a\u0004\u0018\u00010\u0010H\u0002\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u0019\u0010\u0016\u001a\u00020\u00022\b\u0010\u0015\u001a\u0004\u0018\u00010\u0014H\u0016\u00a2\u0006\u0004\b\u0016\u0010\u0017J-\u0010\u001d\u001a\u0004\u0018\u00010\u001c2\u0006\u0010\u0019\u001a\u00020\u00182\b\u0010\u001b\u001a\u0004\u0018\u00010\u001a2\b\u0010\u0015\u001a\u0004\u0018\u00010\u0014H\u0016\u00a2\u0006\u0004\b\u001d\u0010\u001eJ\u0019\u0010\u001f\u001a\u00020\u00022\b\u0010\u0015\u001a\u0004\u0018\u00010\u0014H\u0016\u00a2\u0006\u0004\b\u001f\u0010\u0017J!\u0010!\u001a\u00020\u00022\u0006\u0010 \u001a\u00020\u001c2\b\u0010\u0015\u001a\u0004\u0018\u00010\u0014H\u0016\u00a2\u0006\u0004\b!\u0010\"J=\u0010/\u001a\u00020\u00022\u0006\u0010$\u001a\u00020#2\u0006\u0010&\u001a\u00020%2\u0006\u0010(\u001a\u00020'2\u0006\u0010*\u001a\u00020)2\u0006\u0010,\u001a\u00020+2\u0006\u0010.\u001a\u00020-\u00a2\u0006\u0004\b/\u00100J\u0017\u00102\u001a\u00020\u00022\u0006\u00101\u001a\u00020\u0001H\u0016\u00a2\u0006\u0004\b2\u00103R\u001c\u00105\u001a\b\u0012\u0004\u0012\u00020\r048\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b5\u00106R\u001d\u0010<\u001a\u0002078B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b8\u00109\u001a\u0004\b:\u0010;R\u001c\u0010>\u001a\b\u0012\u0004\u0012\u00020\u00100=8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b>\u0010?R\u001c\u0010@\u001a\b\u0012\u0004\u0012\u00020\n0=8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b@\u0010?R\u0016\u0010B\u001a\u00020A8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\bB\u0010CR\u001d\u0010H\u001a\u00020D8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bE\u00109\u001a\u0004\bF\u0010GR\u001d\u0010M\u001a\u00020I8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bJ\u00109\u001a\u0004\bK\u0010L\u00a8\u0006P"})
public final class SubCategoryDetailsFragment extends Fragment {
    public static final Companion Companion = new Companion();
    private final Observer<AmountState> amountObserver;
    public final Lazy categorySelected;
    public SubCategoryDetailsInjector injector;
    private HashMap views;
    private final ConsumableObserver<SubCategoryTransactionListState> navigateToDetailsObserver;
    private final Observer<SubCategoryDetailsViewState> viewStateObserver;
    private final Lazy triggers$delegate;
    private final Lazy viewModel$delegate;

    public SubCategoryDetailsFragment() {
        this.triggers$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TransactionListContainerViewModel.class),
                new RefuseDirectDebitDialogFragment.ViewModelStoreProducer(this), new RefuseDirectDebitDialogFragment.ViewModelFactoryProducer(this));
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        @Metadata(mv = {1, 4, 0}, d2 = {
                "Loneapp/categorization/subcategories/details/SubCategoryDetailsViewModel;",
                "invoke",
                "()Loneapp/categorization/subcategories/details/SubCategoryDetailsViewModel;",
                "<anonymous>"
        }, d1 = {
                "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"
        })
        final class ViewModelProviderInitializer extends Lambda implements Function0 {

            ViewModelProviderInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                InjectorFactory injectorFactory = SubCategoryDetailsViewModel.defaultInjectorFactory;
                SubCategoryDetailsFragment fragment = SubCategoryDetailsFragment.this;
                SubCategoryDetailsInjector injector = SubCategoryDetailsFragment.getInjector(fragment);
                Intrinsics.checkNotNullParameter(fragment, "scope");
                Intrinsics.checkNotNullParameter(injector, "injector");
                Key key = SubCategoryDetailsViewModel.Companion.key;
                ViewModelProvider.Factory factory = SubCategoryDetailsViewModel.Companion.key().factoryFor(injector);
                ViewModelProvider.Factory factory2 = factory;
                if (factory == null) {
                    factory2 = ((Fragment) fragment).getDefaultViewModelProviderFactory();
                }
                ViewModel viewModel = new ViewModelProvider(((Fragment) fragment).getViewModelStore(), factory2).get(SubCategoryDetailsViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel,
                        "ViewModelProviders.of(sc\u2026ilsViewModel::class.java]");
                return (SubCategoryDetailsViewModel) viewModel;
            }
        }

        this.viewModel$delegate = LazyKt.lazy(mode, new ViewModelProviderInitializer());
        this.categorySelected = LazyKt.lazy(mode, new Function0() {
            @Override
            public final Object invoke() {
                Bundle arguments = ((Fragment) SubCategoryDetailsFragment.this).getArguments();
                CategorySelected parcelable;
                if (arguments != null) {
                    parcelable = (CategorySelected) arguments.getParcelable("ARG_CATEGORY_SELECTED");
                } else {
                    parcelable = null;
                }
                if (parcelable != null) {
                    return parcelable;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        });
        @Metadata(mv = {1, 4, 0}, d2 = {
                "Loneapp/categorization/subcategories/details/view/SubCategoryDetailsViewState;",
                "Lkotlin/ParameterName;",
                "name",
                "viewState",
                "p1",
                "",
                "invoke",
                "(Loneapp/categorization/subcategories/details/view/SubCategoryDetailsViewState;)V",
                "<anonymous>"
        }, d1 = {
                "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\b\u001a\u00020\u00052\u0017\u0010\u0004\u001a\u0013\u0018\u00010\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007"
        })
        final class ViewStateHandler extends FunctionReference implements Function1 {

            ViewStateHandler(SubCategoryDetailsFragment $receiver) {
                super(1, $receiver);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(SubCategoryDetailsFragment.class);
            }

            @Override
            public final String getSignature() {
                return "handleViewState(Loneapp/categorization/subcategories/details/view/SubCategoryDetailsViewState;)V";
            }

            @Override
            public final String getName() {
                return "handleViewState";
            }

            @Override
            public final Object invoke(Object obj) {
                SubCategoryDetailsViewState p1 = (SubCategoryDetailsViewState) obj;
                SubCategoryDetailsFragment.handleViewState((SubCategoryDetailsFragment) this.receiver, p1);
                return Unit.INSTANCE;
            }
        }

        this.viewStateObserver = new FunctionObserver(new ViewStateHandler(this));
        @Metadata(mv = {1, 4, 0}, d2 = {
                "Loneapp/categorization/model/ui/AmountState;",
                "Lkotlin/ParameterName;",
                "name",
                "state",
                "p1",
                "",
                "invoke",
                "(Loneapp/categorization/model/ui/AmountState;)V",
                "<anonymous>"
        }, d1 = {
                "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\b\u001a\u00020\u00052\u0015\u0010\u0004\u001a\u00110\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007"
        })
        final class AmountStateHandler extends FunctionReference implements Function1 {

            AmountStateHandler(SubCategoryDetailsFragment $receiver) {
                super(1, $receiver);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(SubCategoryDetailsFragment.class);
            }

            @Override
            public final String getSignature() {
                return "updateCategoryAmount(Loneapp/categorization/model/ui/AmountState;)V";
            }

            @Override
            public final String getName() {
                return "updateCategoryAmount";
            }

            @Override
            public final Object invoke(Object obj) {
                AmountState p1 = (AmountState) obj;
                Intrinsics.checkNotNullParameter(p1, "p1");
                SubCategoryDetailsFragment.updateCategoryAmount((SubCategoryDetailsFragment) this.receiver, p1);
                return Unit.INSTANCE;
            }
        }

        this.amountObserver = new FunctionObserver(new AmountStateHandler(this));
        @Metadata(mv = {1, 4, 0}, d2 = {
                "Loneapp/categorization/subcategories/details/transactions/SubCategoryTransactionListState;",
                "Lkotlin/ParameterName;",
                "name",
                "state",
                "p1",
                "",
                "invoke",
                "(Loneapp/categorization/subcategories/details/transactions/SubCategoryTransactionListState;)V",
                "<anonymous>"
        }, d1 = {
                "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\b\u001a\u00020\u00052\u0015\u0010\u0004\u001a\u00110\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007"
        })
        final class NavigateToDetailsHandler extends FunctionReference implements Function1 {

            NavigateToDetailsHandler(SubCategoryDetailsFragment $receiver) {
                super(1, $receiver);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(SubCategoryDetailsFragment.class);
            }

            @Override
            public final String getSignature() {
                return "navigateToDetails(Loneapp/categorization/subcategories/details/transactions/SubCategoryTransactionListState;)V";
            }

            @Override
            public final String getName() {
                return "navigateToDetails";
            }

            @Override
            public final Object invoke(Object obj) {
                SubCategoryTransactionListState p1 = (SubCategoryTransactionListState) obj;
                Intrinsics.checkNotNullParameter(p1, "p1");
                SubCategoryDetailsFragment.navigateToDetails((SubCategoryDetailsFragment) this.receiver, p1);
                return Unit.INSTANCE;
            }
        }

        this.navigateToDetailsObserver = new ConsumableObserver<>(new NavigateToDetailsHandler(this));
    }

    public static final /* synthetic */ SubCategoryDetailsInjector getInjector(SubCategoryDetailsFragment $this) {
        SubCategoryDetailsInjector subCategoryDetailsInjector = $this.injector;
        if (subCategoryDetailsInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("injector");
        }
        return subCategoryDetailsInjector;
    }

    public static final /* synthetic */ SubCategoryDetailsViewModel getViewModel(SubCategoryDetailsFragment $this) {
        return (SubCategoryDetailsViewModel) $this.viewModel$delegate.getValue();
    }

    public static final /* synthetic */ void updateCategoryAmount(SubCategoryDetailsFragment $this, AmountState state) {
        if (state instanceof AmountState.Loading) {
            View subcategories_details_total_amount = (AmountView) $this.findCachedView(R.id.subcategories_details_total_amount);
            Intrinsics.checkNotNullExpressionValue(subcategories_details_total_amount, "subcategories_details_total_amount");
            subcategories_details_total_amount.setVisibility(View.INVISIBLE);
            View subcategories_details_no_amount = (TextView) $this.findCachedView(R.id.subcategories_details_no_amount);
            Intrinsics.checkNotNullExpressionValue(subcategories_details_no_amount, "subcategories_details_no_amount");
            subcategories_details_no_amount.setVisibility(View.INVISIBLE);
            View subcategories_details_total_amount_symbol = (TextView) $this.findCachedView(R.id.subcategories_details_total_amount_symbol);
            Intrinsics.checkNotNullExpressionValue(subcategories_details_total_amount_symbol, "subcategories_details_total_amount_symbol");
            subcategories_details_total_amount_symbol.setVisibility(View.INVISIBLE);
            View subcategories_details_progress_bar = (ProgressBar) $this.findCachedView(R.id.subcategories_details_progress_bar);
            Intrinsics.checkNotNullExpressionValue(subcategories_details_progress_bar, "subcategories_details_progress_bar");
            subcategories_details_progress_bar.setVisibility(View.VISIBLE);
        } else if (state instanceof AmountState.Loaded) {
            View subcategories_details_progress_bar2 = (ProgressBar) $this.findCachedView(R.id.subcategories_details_progress_bar);
            Intrinsics.checkNotNullExpressionValue(subcategories_details_progress_bar2, "subcategories_details_progress_bar");
            subcategories_details_progress_bar2.setVisibility(View.INVISIBLE);
            View subcategories_details_total_amount2 = (AmountView) $this.findCachedView(R.id.subcategories_details_total_amount);
            Intrinsics.checkNotNullExpressionValue(subcategories_details_total_amount2, "subcategories_details_total_amount");
            subcategories_details_total_amount2.setVisibility(View.VISIBLE);
            View subcategories_details_no_amount2 = (TextView) $this.findCachedView(R.id.subcategories_details_no_amount);
            Intrinsics.checkNotNullExpressionValue(subcategories_details_no_amount2, "subcategories_details_no_amount");
            subcategories_details_no_amount2.setVisibility(View.INVISIBLE);
            View subcategories_details_total_amount_symbol2 = (TextView) $this.findCachedView(R.id.subcategories_details_total_amount_symbol);
            Intrinsics.checkNotNullExpressionValue(subcategories_details_total_amount_symbol2, "subcategories_details_total_amount_symbol");
            subcategories_details_total_amount_symbol2.setVisibility(View.VISIBLE);
            AmountView subcategories_details_total_amount3 = (AmountView) $this.findCachedView(R.id.subcategories_details_total_amount);
            AmountState.Loaded success = (AmountState.Loaded) state;
            Balance amount = success.getBalance();
            String currencyCode = null;
            BigDecimal value = amount != null ? amount.value : null;
            Balance amount2 = success.getBalance();
            Currency currency = amount2 != null ? amount2.currency : null;
            subcategories_details_total_amount3.setAmountAndCurrency(value, currency);
            TextView subcategories_details_total_amount_symbol3 = (TextView) $this.findCachedView(R.id.subcategories_details_total_amount_symbol);
            Intrinsics.checkNotNullExpressionValue(subcategories_details_total_amount_symbol3, "subcategories_details_total_amount_symbol");
            Balance amount3 = success.getBalance();
            if (amount3 != null) {
                Currency currency2 = amount3.currency;
                if (currency2 != null) {
                    currencyCode = currency2.getCurrencyCode();
                }
            }
            subcategories_details_total_amount_symbol3.setText(currencyCode);
        } else if (state instanceof AmountState.Failed) {
            View subcategories_details_total_amount4 = (AmountView) $this.findCachedView(R.id.subcategories_details_total_amount);
            Intrinsics.checkNotNullExpressionValue(subcategories_details_total_amount4, "subcategories_details_total_amount");
            subcategories_details_total_amount4.setVisibility(View.GONE);
            View subcategories_details_total_amount_symbol4 = (TextView) $this.findCachedView(R.id.subcategories_details_total_amount_symbol);
            Intrinsics.checkNotNullExpressionValue(subcategories_details_total_amount_symbol4, "subcategories_details_total_amount_symbol");
            subcategories_details_total_amount_symbol4.setVisibility(View.GONE);
            View subcategories_details_no_amount3 = (TextView) $this.findCachedView(R.id.subcategories_details_no_amount);
            Intrinsics.checkNotNullExpressionValue(subcategories_details_no_amount3, "subcategories_details_no_amount");
            subcategories_details_no_amount3.setVisibility(View.VISIBLE);
            TextView subcategories_details_no_amount4 = (TextView) $this.findCachedView(R.id.subcategories_details_no_amount);
            Intrinsics.checkNotNullExpressionValue(subcategories_details_no_amount4, "subcategories_details_no_amount");
            subcategories_details_no_amount4.setText("-");
            View subcategories_details_progress_bar3 = (ProgressBar) $this.findCachedView(R.id.subcategories_details_progress_bar);
            Intrinsics.checkNotNullExpressionValue(subcategories_details_progress_bar3, "subcategories_details_progress_bar");
            subcategories_details_progress_bar3.setVisibility(View.GONE);
        }
    }

    public static final /* synthetic */ void navigateToDetails(SubCategoryDetailsFragment $this, SubCategoryTransactionListState state) {
        if (state instanceof SubCategoryTransactionListState.Navigate) {
            SubCategoryDetailsActions actions = ((SubCategoryDetailsViewModel) $this.viewModel$delegate.getValue()).actions;
            SubCategoryTransactionListState.Navigate navigate = (SubCategoryTransactionListState.Navigate) state;
            TransactionDetailsFragment fragment = navigate.fragment;
            TransactionRepository repository = navigate.repository;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(repository, "repository");
            NavigationDispatcher dispatcher = actions.dispatcher;
            NavigationAction.OpenDetails action = new NavigationAction.OpenDetails(fragment, repository);
            Intrinsics.checkNotNullParameter(action, "action");
            dispatcher.dispatch(action);
        }
    }

    public static final /* synthetic */ void handleViewState(SubCategoryDetailsFragment $this, SubCategoryDetailsViewState viewState) {
        View subcategories_pager = (ViewPager) $this.findCachedView(R.id.subcategories_pager);
        Intrinsics.checkNotNullExpressionValue(subcategories_pager, "subcategories_pager");
        boolean isDone = viewState instanceof SubCategoryDetailsViewState.Done;
        Intrinsics.checkNotNullParameter(subcategories_pager, "view");
        int gone = 8;
        int pagerVisibility;
        if (isDone) {
            pagerVisibility = 0;
        } else {
            pagerVisibility = 8;
        }
        subcategories_pager.setVisibility(pagerVisibility);
        View progress_container = (LinearLayout) $this.findCachedView(R.id.progress_container);
        Intrinsics.checkNotNullExpressionValue(progress_container, "progress_container");
        boolean isLoading = viewState instanceof SubCategoryDetailsViewState.Loading;
        Intrinsics.checkNotNullParameter(progress_container, "view");
        int progressVisibility;
        if (isLoading) {
            progressVisibility = 0;
        } else {
            progressVisibility = 8;
        }
        progress_container.setVisibility(progressVisibility);
        View subcategories_error = $this.findCachedView(R.id.subcategories_error);
        Intrinsics.checkNotNullExpressionValue(subcategories_error, "subcategories_error");
        boolean isError = viewState instanceof SubCategoryDetailsViewState.Error;
        Intrinsics.checkNotNullParameter(subcategories_error, "view");
        int errorVisibility = gone;
        if (isError) {
            errorVisibility = 0;
        }
        subcategories_error.setVisibility(errorVisibility);
        if (isDone) {
            SubCategoryDetailsViewState.Done done = (SubCategoryDetailsViewState.Done) viewState;
            FragmentManager childFragmentManager = $this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            SubCategoryDetailsPagerAdapter adapter = new SubCategoryDetailsPagerAdapter(childFragmentManager, done.subCategories, done.period, done.category, done.spending);
            int initialPosition = adapter.getPositionOf(((CategorySelected) $this.categorySelected.getValue()).selectedSubCategory);
            ViewPager viewPager = (ViewPager) $this.findCachedView(R.id.subcategories_pager);
            Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(1);
            viewPager.setCurrentItem(initialPosition);
            TabLayout tabs = (TabLayout) $this.findCachedView(R.id.tabs);
            tabs.setupWithViewPager(viewPager);
            DisplayMetrics metrics = new DisplayMetrics();
            Activity requireActivity = $this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            WindowManager windowManager = requireActivity.getWindowManager();
            Intrinsics.checkNotNullExpressionValue(windowManager, "requireActivity().windowManager");
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int displayWidth = metrics.widthPixels;
            tabs.measure(0, 0);
            Intrinsics.checkNotNullExpressionValue(tabs, "tabs");
            // Fixed tabs when they fit on screen, scrollable tabs otherwise
            if (displayWidth > tabs.getMeasuredWidth()) {
                tabs.setTabMode(1);
            } else {
                tabs.setTabMode(0);
            }
        }
    }

    public final View findCachedView(int i) {
        if (this.views == null) {
            this.views = new HashMap();
        }
        View view = (View) this.views.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.views.put(i, view);
        }
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LiveData<SubCategoryDetailsViewState> liveData = ((ViewStateHolder) ((SubCategoryDetailsViewModel) this.viewModel$delegate.getValue()).viewStateHolder).viewState;
        Observer<? super SubCategoryDetailsViewState> observer = this.viewStateObserver;
        Intrinsics.checkNotNullParameter(liveData, "$this$reObserve");
        Intrinsics.checkNotNullParameter(this, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        liveData.removeObserver(observer);
        liveData.observe(this, observer);
        LiveData<AmountState> liveData2 = ((TransactionListContainerViewModel) this.triggers$delegate.getValue()).amountData;
        Observer<? super AmountState> observer2 = this.amountObserver;
        Intrinsics.checkNotNullParameter(liveData2, "$this$reObserve");
        Intrinsics.checkNotNullParameter(this, "owner");
        Intrinsics.checkNotNullParameter(observer2, "observer");
        liveData2.removeObserver(observer2);
        liveData2.observe(this, observer2);
        LiveData<Consumable<SubCategoryTransactionListState>> liveData3 = ((TransactionListContainerViewModel) this.triggers$delegate.getValue()).navigateToDetails;
        ConsumableObserver<SubCategoryTransactionListState> consumingObserver = this.navigateToDetailsObserver;
        Intrinsics.checkNotNullParameter(liveData3, "$this$reObserve");
        Intrinsics.checkNotNullParameter(this, "owner");
        Intrinsics.checkNotNullParameter(consumingObserver, "observer");
        liveData3.removeObserver(consumingObserver);
        liveData3.observe(this, consumingObserver);
        FragmentActivity activity = getActivity();
        FragmentActivity fragmentActivity = activity;
        if (!(fragmentActivity instanceof AppCompatActivity)) {
            fragmentActivity = null;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) fragmentActivity;
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        }
        if (appCompatActivity != null) {
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(((CategorySelected) this.categorySelected.getValue()).getCategory().subCategory.description);
        }
        Toolbar toolbar2 = (Toolbar) findCachedView(R.id.toolbar);
        if (toolbar2 != null) {
            toolbar2.setNavigationOnClickListener(new NavigationClickListener(this));
        }
        ((AppBarLayout) findCachedView(R.id.app_bar)).addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    public final void configure(FragmentActivity parent, CategorizationService categorizationService, InvoiceService invoiceService,
            TransactionListContainerAnalytics transactionListContainerAnalytics, TransactionIconFactory transactionIconFactory,
            TransactionsService transactionsService) {
        this.injector = new SubCategoryDetailsInjector(categorizationService, invoiceService, transactionListContainerAnalytics,
                transactionIconFactory, transactionsService, (CategorySelected) this.categorySelected.getValue());
    }

    @Override
    public final void onAttachFragment(Fragment childFragment) {
        Intrinsics.checkNotNullParameter(childFragment, "childFragment");
        super.onAttachFragment(childFragment);
        if (childFragment instanceof TransactionListContainerFragment) {
            TransactionListContainerFragment transactionListContainerFragment = (TransactionListContainerFragment) childFragment;
            CategorizationService categorizationService = SubCategoryDetailsFragment.getInjector(this).categorizationService;
            TransactionsService transactionsService = SubCategoryDetailsFragment.getInjector(this).transactionsService;
            CurrentPeriod period = transactionListContainerFragment.currentPeriod.getValue();
            CurrentPeriod currentPeriod = period;
            if (period == null) {
                CurrentPeriod.Companion companion = CurrentPeriod.Companion;
                Calendar start = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(start, "Calendar.getInstance()");
                Calendar end = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(end, "Calendar.getInstance()");
                currentPeriod = new CurrentPeriod(start, end);
            }
            CategorizationTransactionsService categorizationService2 = new CategorizationTransactionsService(categorizationService, transactionsService, currentPeriod,
                    ((CategorySelected) categorySelected.getValue()).getCategory().subCategory.code);
            InvoiceService invoiceService = SubCategoryDetailsFragment.getInjector(this).invoiceService;
            SubCategoryDetailsInjector injector = SubCategoryDetailsFragment.getInjector(this);
            TransactionListContainerAnalytics transactionListContainerAnalytics = injector.transactionListContainerAnalytics;
            SubCategoryDetailsInjector injector2 = SubCategoryDetailsFragment.getInjector(this);
            TransactionListContainerFragment.initialize(transactionListContainerFragment,
                    categorizationService2, invoiceService, transactionListContainerAnalytics,
                    injector2.transactionIconFactory, null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(oneapp.transactions.R.layout.fragment_sub_category_details, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AbstractMap hashMap = this.views;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SpendingPerCategory category = ((CategorySelected) this.categorySelected.getValue()).getCategory();
        ImageView imageView = (ImageView) findCachedView(R.id.category_icon);
        new CategoryIconFactoryImpl();
        String code = category.subCategory.code;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        imageView.setImageDrawable(CategoryIconFactoryImpl.createSubCategoryIconDrawable(code, requireContext));
    }

    @Metadata(mv = {1, 4, 0}, d2 = {
            "Loneapp/categorization/subcategories/details/SubCategoryDetailsFragment$Companion;",
            "",
            "Loneapp/categorization/container/CategorySelected;",
            "categorySelected",
            "Loneapp/categorization/subcategories/details/SubCategoryDetailsFragment;",
            "withArguments",
            "(Loneapp/categorization/container/CategorySelected;)Loneapp/categorization/subcategories/details/SubCategoryDetailsFragment;",
            "",
            "ARG_CATEGORY_SELECTED",
            "Ljava/lang/String;",
            "TAG",
            "<init>",
            "()V",
            "transactions_release"
    }, d1 = {
            "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\b\u001a\u00020\u00078\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\b\u0010\tR\u0016\u0010\n\u001a\u00020\u00078\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\n\u0010\t\u00a8\u0006\r"
    })
    public static final class Companion {
        private Companion() {
        }

        public final SubCategoryDetailsFragment withArguments(CategorySelected categorySelected) {
            SubCategoryDetailsFragment fragment = new SubCategoryDetailsFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("ARG_CATEGORY_SELECTED", categorySelected);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
