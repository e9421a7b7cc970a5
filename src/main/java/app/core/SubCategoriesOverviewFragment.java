package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlinx.coroutines.Dispatchers;

import oneapp.transactions.R;

@Metadata(mv = {1, 4, 0}, d1 = {"\0\u0094\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\n\u0018\0 Q2\u00020\u0001:\u0001QB\u0007\u00a2\u0006\u0004\bP\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\t\u0010\u0004J\u000f\u0010\n\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\n\u0010\u0004J\u0017\u0010\f\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u000bH\u0002\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u000e\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\u000e\u0010\bJ\r\u0010\u000f\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0004J\u0019\u0010\u0012\u001a\u00020\u00022\b\u0010\u0011\u001a\u0004\u0018\u00010\u0010H\u0016\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u0017\u0010\u0015\u001a\u00020\u00022\u0006\u0010\u0014\u001a\u00020\u0010H\u0016\u00a2\u0006\u0004\b\u0015\u0010\u0013J\u0019\u0010\u0016\u001a\u00020\u00022\b\u0010\u0011\u001a\u0004\u0018\u00010\u0010H\u0016\u00a2\u0006\u0004\b\u0016\u0010\u0013J\u0019\u0010\u0017\u001a\u00020\u00022\b\u0010\u0011\u001a\u0004\u0018\u00010\u0010H\u0016\u00a2\u0006\u0004\b\u0017\u0010\u0013J-\u0010\u001d\u001a\u0004\u0018\u00010\u001c2\u0006\u0010\u0019\u001a\u00020\u00182\b\u0010\u001b\u001a\u0004\u0018\u00010\u001a2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0010H\u0016\u00a2\u0006\u0004\b\u001d\u0010\u001eJ!\u0010 \u001a\u00020\u00022\u0006\u0010\u001f\u001a\u00020\u001c2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0010H\u0016\u00a2\u0006\u0004\b \u0010!J\u0017\u0010#\u001a\u00020\u00022\u0006\u0010\"\u001a\u00020\u0001H\u0016\u00a2\u0006\u0004\b#\u0010$J\u0017\u0010(\u001a\u00020'2\u0006\u0010&\u001a\u00020%H\u0016\u00a2\u0006\u0004\b(\u0010)J%\u00100\u001a\u00020\u00022\u0006\u0010+\u001a\u00020*2\u0006\u0010-\u001a\u00020,2\u0006\u0010/\u001a\u00020.\u00a2\u0006\u0004\b0\u00101J\u0015\u00104\u001a\u00020\u00002\u0006\u00103\u001a\u000202\u00a2\u0006\u0004\b4\u00105R\u0018\u00107\u001a\u0004\u0018\u0001068\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b7\u00108R\u001c\u0010:\u001a\u0002098\u0002@\u0002X\u0082.\u00a2\u0006\f\n\u0004\b:\u0010;\u0012\u0004\b<\u0010\u0004R\u001d\u0010B\u001a\u00020=8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b>\u0010?\u001a\u0004\b@\u0010AR\u001c\u0010D\u001a\b\u0012\u0004\u0012\u00020\u000b0C8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bD\u0010ER\u001e\u0010G\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010F0C8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bG\u0010ER\u001d\u0010L\u001a\u00020H8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bI\u0010?\u001a\u0004\bJ\u0010KR\u001d\u00103\u001a\u0002028B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bM\u0010?\u001a\u0004\bN\u0010O\u00a8\u0006R"}, d2 = {"Loneapp/categorization/subcategories/overview/SubCategoriesOverviewFragment;", "Landroidx/fragment/app/Fragment;", "", "showErrorState", "()V", "Loneapp/categorization/subcategories/overview/view/SubCategoriesOverviewViewState$Done;", "state", "populateData", "(Loneapp/categorization/subcategories/overview/view/SubCategoriesOverviewViewState$Done;)V", "initializeToolbar", "populateCategoryInformation", "Loneapp/categorization/model/ui/AmountState;", "updateCategoryAmount", "(Loneapp/categorization/model/ui/AmountState;)V", "initializeViewPager", "reloadData", "Landroid/os/Bundle;", "savedInstanceState", "onCreate", "(Landroid/os/Bundle;)V", "outState", "onSaveInstanceState", "onViewStateRestored", "onActivityCreated", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroid/view/View;", "onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", "view", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "childFragment", "onAttachFragment", "(Landroidx/fragment/app/Fragment;)V", "Landroid/view/MenuItem;", "item", "", "onOptionsItemSelected", "(Landroid/view/MenuItem;)Z", "Landroidx/fragment/app/FragmentActivity;", "parent", "Loneapp/categorization/service/CategorizationService;", "categorizationService", "Loneapp/categorization/CategorizationAnalytics;", "analytics", "configure", "(Landroidx/fragment/app/FragmentActivity;Loneapp/categorization/service/CategorizationService;Loneapp/categorization/CategorizationAnalytics;)V", "Loneapp/categorization/container/CategorySelected;", "categorySelected", "withArguments", "(Loneapp/categorization/container/CategorySelected;)Loneapp/categorization/subcategories/overview/SubCategoriesOverviewFragment;", "Loneapp/categorization/model/ui/CurrentPeriod;", "userSelectedCurrentPeriod", "Loneapp/categorization/model/ui/CurrentPeriod;", "Loneapp/categorization/subcategories/overview/SubCategoriesOverviewInjector;", "injector", "Loneapp/categorization/subcategories/overview/SubCategoriesOverviewInjector;", "injector$annotations", "Loneapp/categorization/subcategories/overview/view/SubCategoriesOverviewViewModel;", "viewModel$delegate", "Lkotlin/Lazy;", "getViewModel", "()Loneapp/categorization/subcategories/overview/view/SubCategoriesOverviewViewModel;", "viewModel", "Landroidx/lifecycle/Observer;", "amountObserver", "Landroidx/lifecycle/Observer;", "Loneapp/categorization/subcategories/overview/view/SubCategoriesOverviewViewState;", "updateUi", "Loneapp/categorization/CategorizationTriggers;", "triggers$delegate", "getTriggers", "()Loneapp/categorization/CategorizationTriggers;", "triggers", "categorySelected$delegate", "getCategorySelected", "()Loneapp/categorization/container/CategorySelected;", "<init>", "Companion", "transactions_release"})
public final class SubCategoriesOverviewFragment extends Fragment {
    public static final String ARG_CATEGORY = "ARG_CATEGORY";
    public static final String ARG_USER_SELECTED_PERIOD = "ARG_USER_SELECTED_PERIOD";
    public static final Companion Companion = new Companion((byte) 0);
    private HashMap findViewCache;
    private final Observer<AmountState> amountObserver;

    private final Lazy categorySelected;
    public SubCategoriesOverviewInjector injector;
    public final Lazy viewModel;
    private CurrentPeriod userSelectedCurrentPeriod;
    private final Observer<SubCategoriesOverviewViewState> updateUi;

    private final Lazy triggers;

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bR\u0016\u0010\u0003\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0005\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0004R\u0016\u0010\u0006\u001a\u00020\u00028\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0004\u00a8\u0006\t"}, d2 = {"Loneapp/categorization/subcategories/overview/SubCategoriesOverviewFragment$Companion;", "", "", "ARG_CATEGORY", "Ljava/lang/String;", "ARG_USER_SELECTED_PERIOD", "SUB_CATEGORIES_OVERVIEW_TAG", "<init>", "()V", "transactions_release"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"}, d2 = {"Loneapp/categorization/container/CategorySelected;", "invoke", "()Loneapp/categorization/container/CategorySelected;", "<anonymous>"})
    final class CategorySelectedInitializer extends Lambda<CategorySelected> implements Function0<CategorySelected> {
        CategorySelectedInitializer() {
            super(0);
        }

        @Override
        public final CategorySelected invoke() {
            Bundle arguments = SubCategoriesOverviewFragment.this.getArguments();
            CategorySelected selected = arguments != null ? (CategorySelected) arguments.getParcelable(SubCategoriesOverviewFragment.ARG_CATEGORY) : null;
            if (selected != null) {
                return selected;
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"}, d2 = {"Loneapp/categorization/subcategories/overview/view/SubCategoriesOverviewViewModel;", "invoke", "()Loneapp/categorization/subcategories/overview/view/SubCategoriesOverviewViewModel;", "<anonymous>"})
    final class ViewModelInitializer extends Lambda<SubCategoriesOverviewViewModel> implements Function0<SubCategoriesOverviewViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final SubCategoriesOverviewViewModel invoke() {
            SubCategoriesOverviewFragment fragment = SubCategoriesOverviewFragment.this;
            SubCategoriesOverviewInjector fragmentInjector = getInjector(fragment);
            CurrentPeriod accountPeriod = getCategorySelected(SubCategoriesOverviewFragment.this).getAccountPeriod();
            SpendingPerCategory category = getCategorySelected(SubCategoriesOverviewFragment.this).getCategory();
            Intrinsics.checkNotNullParameter(fragment, "scope");
            Intrinsics.checkNotNullParameter(fragmentInjector, "injector");
            Intrinsics.checkNotNullParameter(accountPeriod, "accountPeriod");
            Intrinsics.checkNotNullParameter(category, "category");
            SubCategoriesOverviewViewModel.FactoryProvider.Companion companion = SubCategoriesOverviewViewModel.FactoryProvider.Companion;
            ViewModelProvider.Factory customFactory = SubCategoriesOverviewViewModel.FactoryProvider.getFactoryBuilder().invoke(fragmentInjector, accountPeriod, category);
            ViewModelProvider.Factory factory = customFactory;
            // Without a custom factory the fragment's default one is used.
            if (customFactory == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }
            ViewModel viewModel = new ViewModelProvider(fragment.getViewModelStore(), factory).get(SubCategoriesOverviewViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(\n \u2026iewViewModel::class.java]");
            return (SubCategoriesOverviewViewModel) viewModel;
        }
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\b\u001a\u00020\u00052\u0015\u0010\u0004\u001a\u00110\0\u00a2\u0006\f\b\u0001\u0012\b\b\u0002\u0012\u0004\b\b(\u0003\u00a2\u0006\u0004\b\u0006\u0010\u0007"}, d2 = {"Loneapp/categorization/model/ui/AmountState;", "Lkotlin/ParameterName;", "name", "state", "p1", "", "invoke", "(Loneapp/categorization/model/ui/AmountState;)V", "<anonymous>"})
    static final class AmountObserverFunction extends FunctionReference implements Function1 {
        AmountObserverFunction(SubCategoriesOverviewFragment subCategoriesOverviewFragment) {
            super(1, subCategoriesOverviewFragment);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SubCategoriesOverviewFragment.class);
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
            AmountState amountState = (AmountState) obj;
            Intrinsics.checkNotNullParameter(amountState, "p1");
            SubCategoriesOverviewFragment.updateCategoryAmount((SubCategoriesOverviewFragment) this.receiver, amountState);
            return Unit.INSTANCE;
        }
    }

    @Metadata(mv = {1, 4, 0}, d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002"}, d2 = {"Loneapp/categorization/CategorizationTriggers;", "invoke", "()Loneapp/categorization/CategorizationTriggers;", "<anonymous>"})
    final class TriggersInitializer extends Lambda<CategorizationTriggers> implements Function0<CategorizationTriggers> {
        TriggersInitializer() {
            super(0);
        }

        @Override
        public final CategorizationTriggers invoke() {
            FragmentActivity requireActivity = SubCategoriesOverviewFragment.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            Intrinsics.checkNotNullParameter(requireActivity, "scope");
            return new ViewModelProvider(requireActivity).get(CategorizationTriggers.TriggersViewModel.class).triggers;
        }
    }

    public SubCategoriesOverviewFragment() {
        CategorySelectedInitializer categorySelectedInitializer = new CategorySelectedInitializer();
        this.categorySelected = LazyKt.lazy(categorySelectedInitializer);
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer();
        this.viewModel = LazyKt.lazy(viewModelInitializer);
        TriggersInitializer triggersInitializer = new TriggersInitializer();
        this.triggers = LazyKt.lazy(triggersInitializer);
        this.amountObserver = new FunctionObserver(new AmountObserverFunction(this));
        this.updateUi = new Observer<SubCategoriesOverviewViewState>() {
            @Override
            public final void onChanged(SubCategoriesOverviewViewState subCategoriesOverviewViewState) {
                if (subCategoriesOverviewViewState != null) {
                    if (subCategoriesOverviewViewState instanceof SubCategoriesOverviewViewState.Done) {
                        SubCategoriesOverviewFragment.populateData(SubCategoriesOverviewFragment.this, (SubCategoriesOverviewViewState.Done) subCategoriesOverviewViewState);
                    } else if (subCategoriesOverviewViewState instanceof SubCategoriesOverviewViewState.ErrorState) {
                        SubCategoriesOverviewFragment.showErrorState();
                    }
                }
            }
        };
    }

    public final void configure(FragmentActivity parent, CategorizationService categorizationService, CategorizationAnalytics analytics) {
        this.injector = new SubCategoriesOverviewInjector(categorizationService, analytics,
                new ViewModelProvider(parent).get(CategorizationTriggers.TriggersViewModel.class).triggers);
    }

    public final SubCategoriesOverviewFragment withArguments(CategorySelected categorySelected) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_CATEGORY, categorySelected);
        setArguments(arguments);
        return this;
    }

    public static final CategorySelected getCategorySelected(SubCategoriesOverviewFragment subCategoriesOverviewFragment) {
        return (CategorySelected) subCategoriesOverviewFragment.categorySelected.getValue();
    }

    public static final void showErrorState() {
    }

    public static final void populateData(SubCategoriesOverviewFragment subCategoriesOverviewFragment, SubCategoriesOverviewViewState.Done done) {
        int position;
        Activity activity = subCategoriesOverviewFragment.getActivity();
        if (!(activity instanceof AppCompatActivity)) {
            activity = null;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        View view = subCategoriesOverviewFragment.getView();
        Toolbar toolbar = view != null ? (Toolbar) view.findViewById(R.id.toolbar) : null;
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(toolbar);
        }
        if (appCompatActivity != null) {
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        if (toolbar != null) {
            toolbar.setTitle("");
        }
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new NavigationListener(subCategoriesOverviewFragment));
        }
        String endpoint = "";
        ApiLink link = done.getLinks().getLink("subcategories");
        if (link != null) {
            String href = link.href;
            if (href != null) {
                endpoint = href;
            }
        }
        FragmentManager childFragmentManager = subCategoriesOverviewFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        SubCategoriesPagerAdapter subCategoriesPagerAdapter = new SubCategoriesPagerAdapter(childFragmentManager, endpoint, done.getSpending(), done.getPeriod());
        CurrentPeriod currentPeriod = subCategoriesOverviewFragment.userSelectedCurrentPeriod;
        if (currentPeriod != null) {
            position = subCategoriesPagerAdapter.positionOf(currentPeriod);
        } else {
            position = subCategoriesPagerAdapter.positionOf(((CategorySelected) subCategoriesOverviewFragment.categorySelected.getValue()).getPeriod());
        }
        ViewPager viewPager = (ViewPager) subCategoriesOverviewFragment.findCachedViewById(R.id.viewPager);
        Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        viewPager.setAdapter(subCategoriesPagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        PageChangeListener pageChangeListener = new PageChangeListener(subCategoriesOverviewFragment, done);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(position);
        TabLayout tabLayout = (TabLayout) subCategoriesOverviewFragment.findCachedViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity requireActivity = subCategoriesOverviewFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        WindowManager windowManager = requireActivity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "requireActivity().windowManager");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        tabLayout.measure(0, 0);
        Intrinsics.checkNotNullExpressionValue(tabLayout, "tabs");
        // Tabs are fixed when they fit into the screen width, scrollable otherwise.
        if (widthPixels > tabLayout.getMeasuredWidth()) {
            tabLayout.setTabMode(1);
        } else {
            tabLayout.setTabMode(0);
        }
    }

    public static final SubCategoriesOverviewInjector getInjector(SubCategoriesOverviewFragment subCategoriesOverviewFragment) {
        SubCategoriesOverviewInjector subCategoriesOverviewInjector = subCategoriesOverviewFragment.injector;
        if (subCategoriesOverviewInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("injector");
        }
        return subCategoriesOverviewInjector;
    }

    public static final void setUserSelectedCurrentPeriod(SubCategoriesOverviewFragment subCategoriesOverviewFragment, CurrentPeriod currentPeriod) {
        subCategoriesOverviewFragment.userSelectedCurrentPeriod = currentPeriod;
    }

    public static final SubCategoriesOverviewViewModel getViewModel(SubCategoriesOverviewFragment subCategoriesOverviewFragment) {
        return (SubCategoriesOverviewViewModel) subCategoriesOverviewFragment.viewModel.getValue();
    }

    public static final void updateCategoryAmount(SubCategoriesOverviewFragment subCategoriesOverviewFragment, AmountState amountState) {
        if (amountState instanceof AmountState.Loading) {
            TextView noAmountView = (TextView) subCategoriesOverviewFragment.findCachedViewById(R.id.category_no_amount);
            Intrinsics.checkNotNullExpressionValue(noAmountView, "category_no_amount");
            noAmountView.setVisibility(View.INVISIBLE);
            AmountView totalAmountView = (AmountView) subCategoriesOverviewFragment.findCachedViewById(R.id.category_total_amount);
            Intrinsics.checkNotNullExpressionValue(totalAmountView, "category_total_amount");
            totalAmountView.setVisibility(View.INVISIBLE);
            TextView symbolView = (TextView) subCategoriesOverviewFragment.findCachedViewById(R.id.category_total_amount_symbol);
            Intrinsics.checkNotNullExpressionValue(symbolView, "category_total_amount_symbol");
            symbolView.setVisibility(View.INVISIBLE);
            ProgressBar progressBar = (ProgressBar) subCategoriesOverviewFragment.findCachedViewById(R.id.category_progress_bar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "category_progress_bar");
            progressBar.setVisibility(View.VISIBLE);
        } else if (amountState instanceof AmountState.Loaded) {
            TextView noAmountView = (TextView) subCategoriesOverviewFragment.findCachedViewById(R.id.category_no_amount);
            Intrinsics.checkNotNullExpressionValue(noAmountView, "category_no_amount");
            noAmountView.setVisibility(View.INVISIBLE);
            ProgressBar progressBar = (ProgressBar) subCategoriesOverviewFragment.findCachedViewById(R.id.category_progress_bar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "category_progress_bar");
            progressBar.setVisibility(View.INVISIBLE);
            AmountView totalAmountView = (AmountView) subCategoriesOverviewFragment.findCachedViewById(R.id.category_total_amount);
            Intrinsics.checkNotNullExpressionValue(totalAmountView, "category_total_amount");
            totalAmountView.setVisibility(View.VISIBLE);
            TextView symbolView = (TextView) subCategoriesOverviewFragment.findCachedViewById(R.id.category_total_amount_symbol);
            Intrinsics.checkNotNullExpressionValue(symbolView, "category_total_amount_symbol");
            symbolView.setVisibility(View.VISIBLE);
            AmountState.Loaded loaded = (AmountState.Loaded) amountState;
            Balance balance = loaded.getBalance();
            BigDecimal bigDecimal = balance != null ? balance.value : null;
            Balance currencyBalance = loaded.getBalance();
            Currency currency = currencyBalance != null ? currencyBalance.currency : null;
            ((AmountView) subCategoriesOverviewFragment.findCachedViewById(R.id.category_total_amount)).setAmountAndCurrency(bigDecimal, currency);
            TextView amountSymbolView = (TextView) subCategoriesOverviewFragment.findCachedViewById(R.id.category_total_amount_symbol);
            Intrinsics.checkNotNullExpressionValue(amountSymbolView, "category_total_amount_symbol");
            Balance codeBalance = loaded.getBalance();
            Currency codeCurrency = codeBalance != null ? codeBalance.currency : null;
            String currencyCode = null;
            if (codeCurrency != null) {
                currencyCode = codeCurrency.getCurrencyCode();
            }
            amountSymbolView.setText(currencyCode);
        } else if (amountState instanceof AmountState.Failed) {
            AmountView totalAmountView = (AmountView) subCategoriesOverviewFragment.findCachedViewById(R.id.category_total_amount);
            Intrinsics.checkNotNullExpressionValue(totalAmountView, "category_total_amount");
            totalAmountView.setVisibility(View.INVISIBLE);
            TextView symbolView = (TextView) subCategoriesOverviewFragment.findCachedViewById(R.id.category_total_amount_symbol);
            Intrinsics.checkNotNullExpressionValue(symbolView, "category_total_amount_symbol");
            symbolView.setVisibility(View.INVISIBLE);
            TextView noAmountView = (TextView) subCategoriesOverviewFragment.findCachedViewById(R.id.category_no_amount);
            Intrinsics.checkNotNullExpressionValue(noAmountView, "category_no_amount");
            noAmountView.setText("-");
            TextView noAmountLabel = (TextView) subCategoriesOverviewFragment.findCachedViewById(R.id.category_no_amount);
            Intrinsics.checkNotNullExpressionValue(noAmountLabel, "category_no_amount");
            noAmountLabel.setVisibility(View.VISIBLE);
            ProgressBar progressBar = (ProgressBar) subCategoriesOverviewFragment.findCachedViewById(R.id.category_progress_bar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "category_progress_bar");
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    // Looks views up by id and caches them until the view is destroyed.
    private View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(id);
        this.findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        LiveData viewState = ((SubCategoriesOverviewViewModel) this.viewModel.getValue()).getViewState();
        Observer<SubCategoriesOverviewViewState> observer = this.updateUi;
        Intrinsics.checkNotNullParameter(viewState, "$this$reObserve");
        LifecycleOwner owner = this;
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        viewState.removeObserver(observer);
        viewState.observe(owner, observer);
        LiveData results = ((CategorizationTriggers) this.triggers.getValue()).getResults();
        Observer<AmountState> amountStateObserver = this.amountObserver;
        Intrinsics.checkNotNullParameter(results, "$this$reObserve");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(amountStateObserver, "observer");
        results.removeObserver(amountStateObserver);
        results.observe(owner, amountStateObserver);
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "childFragment");
        super.onAttachFragment(fragment);
        if (fragment instanceof SubCategoriesListFragment) {
            SubCategoriesListFragment subCategoriesListFragment = (SubCategoriesListFragment) fragment;
            SubCategoriesOverviewInjector subCategoriesOverviewInjector = this.injector;
            if (subCategoriesOverviewInjector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injector");
            }
            CategorizationService categorizationService = subCategoriesOverviewInjector.getCategorizationService();
            SubCategoriesOverviewInjector analyticsInjector = this.injector;
            if (analyticsInjector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injector");
            }
            CategorizationAnalytics analytics = analyticsInjector.getAnalytics();
            Intrinsics.checkNotNullParameter(categorizationService, "service");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            CategorizationRequest categorizationRequest = new CategorizationRequest(subCategoriesListFragment.period.getValue().getStartDate(), subCategoriesListFragment.period.getValue().getEndDate());
            String endpoint = subCategoriesListFragment.endpoint.getValue();
            Intrinsics.checkNotNullExpressionValue(endpoint, "endpoint");
            Intrinsics.checkNotNullParameter(endpoint, "endpoint");
            Intrinsics.checkNotNullParameter(categorizationRequest, "categorizationRequest");
            Intrinsics.checkNotNullParameter(categorizationService, "service");
            CategorizationRemoteSource categorizationRemoteSource = new CategorizationRemoteSource(endpoint, categorizationRequest, categorizationService, Dispatchers.getIO());
            CategorizationTriggers listTriggers = subCategoriesListFragment.triggers.getValue();
            CategorizationMapper categorizationMapper = new CategorizationMapper();
            subCategoriesListFragment.presenter = new CategorizationPresenter(listTriggers, categorizationRemoteSource, categorizationMapper, analytics);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_sub_categories_overview, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() != android.R.id.home) {
            handled = super.onOptionsItemSelected(menuItem);
        } else {
            ((SubCategoriesOverviewViewModel) this.viewModel.getValue()).getTriggers().getEvents().send(new Consumable<>(CategorizationEvents.UpClicked.INSTANCE));
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        CurrentPeriod currentPeriod = this.userSelectedCurrentPeriod;
        if (currentPeriod != null) {
            bundle.putParcelable(ARG_USER_SELECTED_PERIOD, currentPeriod);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.viewModel.getValue();
        SpendingPerCategory category = ((CategorySelected) this.categorySelected.getValue()).getCategory();
        ImageView categoryIcon = (ImageView) findCachedViewById(R.id.category_icon);
        CategoryIconFactoryImpl categoryIconFactory = new CategoryIconFactoryImpl();
        String code = category.getInfo().code;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        categoryIcon.setImageDrawable(categoryIconFactory.createCategoryIconDrawable(code, context));
        TextView textView = (TextView) findCachedViewById(R.id.category_name);
        Intrinsics.checkNotNullExpressionValue(textView, "category_name");
        textView.setText(category.getInfo().description);
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        if (bundle != null) {
            this.userSelectedCurrentPeriod = (CurrentPeriod) bundle.getParcelable(ARG_USER_SELECTED_PERIOD);
        }
    }
}
