/*
 * Shows the categorization screen: builds a list of current accounts, hands it to a child
 * CategoryListFragment, and links that child's presenter and selection callback to this fragment.
 * Data flows from the agreements repository in getCurrentAccountList into the child's arguments.
 * Control returns here when a category is picked, which starts SubCategoryActivity, and when that
 * activity finishes with an OK result, which sends a category-change action. Consent actions
 * arrive through a LiveData on the activity-scoped CategorizationTriggers, the same triggers
 * object the child's presenter gets. The consent info link opens with single sign-on only after a
 * host check passes.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import oneapp.backend.net.DateFormatTypeAdapter;

public final class CategorizationFragment extends Fragment {
    // Key subtracted from every character in decodeString.
    private static int decodeKey = 85;
    // Opaque control-flow state, updated throughout the class.
    private static int guardIndex = 1;
    private static int guardOffset;
    /**
     * Resolved from this fragment on first read through access$getAppComponent$p, so building the
     * fragment does not touch the component graph.
     */
    private final Lazy appComponent$delegate;
    /**
     * Read from a ViewModelProvider scoped to the activity, so it is the same triggers instance
     * given to CategoryPresenter in onAttachFragment; the first read needs an attached activity.
     */
    private final Lazy categorizationTriggers$delegate;
    /**
     * Called without a null check when a toolbar menu item is chosen, so it has to be assigned
     * before the view is shown.
     */
    public Function0<Unit> onSettingsSelected;
    /**
     * A single instance, passed to every presenter created in onAttachFragment.
     */
    private final CategorizationAnalytics categorizationAnalytics;
    /**
     * Created on demand in onViewCreated and cleared in onDestroyView, so views from a destroyed
     * hierarchy are not found again after the view is recreated.
     */
    private HashMap _$_findViewCache;
    private final ConsumableObserver<ConsentAction> consentActionObserver;
    /**
     * Evaluated once, on first use in access$openLinkWithSsoIfTrustedHost, and unboxed there as a
     * Boolean.
     */
    private final Lazy isBusinessCustomer$delegate;

    /**
     * The layout id goes to the Fragment constructor so the framework inflates it; every
     * dependency that needs the activity is wrapped in a lazy, so nothing here requires the
     * fragment to be attached.
     */
    public CategorizationFragment() {
        super(com.brarerix.mobile.R.layout.fragment_categorization);
        final class AppComponentInitializer extends Lambda implements Function0 {
            AppComponentInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ComponentResolver.getComponent(CategorizationFragment.this);
            }
        }
        this.appComponent$delegate = LazyKt.lazy(new AppComponentInitializer());
        final class BusinessCustomerInitializer extends Lambda implements Function0 {
            BusinessCustomerInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Needs the fragment attached, since requireActivity throws IllegalStateException
                // otherwise; the application object is cast to the app's own application class.
                return com.brarerix.mobile.agreements.AgreementsDaggerModule.isCurrentSubscriptionBusiness((com.brarerix.mobile.INGApplication) CategorizationFragment.this.requireActivity().getApplication());
            }
        }
        this.isBusinessCustomer$delegate = LazyKt.lazy(new BusinessCustomerInitializer());
        final class ConsentActionHandler extends Lambda implements Function1 {
            ConsentActionHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                ConsentAction action = (ConsentAction) value;
                // Any other ConsentAction is ignored; Unit is still returned.
                if (action instanceof ConsentAction.OpenInfoLink) {
                    CategorizationFragment.access$openLinkWithSsoIfTrustedHost(CategorizationFragment.this, CategorizationLinks.CONSENT_INFO);
                }
                return Unit.INSTANCE;
            }
        }
        this.consentActionObserver = new ConsumableObserver<>(new ConsentActionHandler());
        final class TriggersInitializer extends Lambda implements Function0 {
            TriggersInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FragmentActivity requireActivity = CategorizationFragment.this.requireActivity();
                // The provider is bound to the activity, not this fragment, so the triggers
                // survive this fragment's recreation and are shared with the child list.
                return new ViewModelProvider(requireActivity).get(CategorizationTriggers.TriggersViewModel.class).triggers;
            }
        }
        this.categorizationTriggers$delegate = LazyKt.lazy(new TriggersInitializer());
        this.categorizationAnalytics = new CategorizationAnalytics();
    }

    /**
     * Keeps agreements whose type is exactly "CURRENT", then maps each one to a
     * CategoryAgreementProxy with a display name, a date period and the link with rel
     * "categories".
     */
    private final ArrayList<CategoryAgreementProxy> getCurrentAccountList() {
        ApplicationComponent2 appComponent = ComponentResolver.getComponent(requireActivity());
        Repository agreementsRepository = appComponent.getAgreementsRepository();
        Iterable agreements = AgreementFinder.findAgreements(agreementsRepository);
        Iterable currentAgreements;
        // A null result from the finder gives an empty list instead of an exception.
        if (agreements != null) {
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = agreements.iterator();
            while (iterator.hasNext()) {
                int guard = guardOffset + 23;
                guardIndex = guard % 128;
                Object element;
                if (guard % 2 == 0) {
                    element = iterator.next();
                    boolean isCurrent = Intrinsics.areEqual(((Agreement) element).type, "CURRENT");
                    int length = ((Object[]) null).length;
                    if (!isCurrent) {
                        continue;
                    }
                } else {
                    element = iterator.next();
                    // areEqual handles null, so an agreement with a null type is dropped.
                    if (!Intrinsics.areEqual(((Agreement) element).type, "CURRENT")) {
                        continue;
                    }
                }
                filtered.add(element);
            }
            currentAgreements = filtered;
        } else {
            currentAgreements = EmptyList.INSTANCE;
        }
        int size;
        // The count only sets the initial capacity; 10 is the fallback when the size is unknown.
        if (currentAgreements instanceof Collection) {
            size = ((Collection) currentAgreements).size();
        } else {
            size = 10;
        }
        Collection<CategoryAgreementProxy> accounts = new ArrayList<>(size);
        Iterator iterator = currentAgreements.iterator();
        while (iterator.hasNext()) {
            Agreement agreement = (Agreement) iterator.next();
            String id = agreement.id;
            // Name priority is alias, then holder name, then product name; for example a blank
            // alias, a null holder name and product name "Savings" give "Savings".
            String[] names = new String[3];
            names[0] = agreement.displayAlias;
            names[1] = agreement.holderName;
            names[2] = agreement.productName;
            Iterable nameList = Arrays.asList(names);
            guardIndex = (guardOffset + 13) % 128;
            // The display name is the first name that is neither null nor blank.
            Iterator nameIterator = nameList.iterator();
            Object match;
            boolean found;
            do {
                if (!nameIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = nameIterator.next();
                String candidate = (String) match;
                if (candidate != null && !StringsKt.isBlank(candidate)) {
                    guardOffset = (guardIndex + 45) % 128;
                    found = true;
                } else {
                    found = false;
                }
            } while (!found);
            // If all three names are null or blank, the loop ends with match null, so displayName
            // is null.
            String displayName = (String) match;
            String productName = agreement.productName;
            Balance balance = agreement.balance;
            // commercialId is dereferenced directly, so a null commercialId throws
            // NullPointerException.
            String commercialId = agreement.commercialId.value;
            String startDate = agreement.startDate;
            String endDate = agreement.endDate;
            CurrentPeriod period;
            // The period starts at the later of the account's open date and January 1 of the year
            // two years back. With current year Y, an account opened in year Y-5 starts at January
            // 1 of Y-2, while one opened in year Y-1 keeps its own open date.
            if (startDate != null) {
                IsoDateFormat dateManager = IsoDateFormat.getInstance();
                Calendar startCalendar = IsoDateFormat.getCalendar(IsoDateFormat.defaultZone, dateManager.locale);
                Date accountOpenDate = dateManager.parseDateFromServer(startDate);
                IsoDateFormat todayManager = IsoDateFormat.getInstance();
                Calendar today = IsoDateFormat.getCalendar(IsoDateFormat.defaultZone, todayManager.locale);
                IsoDateFormat featureStartManager = IsoDateFormat.getInstance();
                Calendar featureStart = IsoDateFormat.getCalendar(IsoDateFormat.defaultZone, featureStartManager.locale);
                int year = today.get(Calendar.YEAR);
                // The period never starts earlier than January 1st two years ago.
                featureStart.set(year - 2, 0, 1);
                Date periodStart = accountOpenDate;
                // An open date equal to featureStart is also replaced, because only a strictly
                // later date is kept.
                if (!accountOpenDate.after(featureStart.getTime())) {
                    periodStart = featureStart.getTime();
                }
                startCalendar.setTime(periodStart);
                // With no end date the end calendar stays at the current time.
                Calendar endCalendar = IsoDateFormat.getCalendar(IsoDateFormat.defaultZone, dateManager.locale);
                if (endDate != null) {
                    guardOffset = (guardIndex + 93) % 128;
                    endCalendar.setTime(dateManager.parseDateFromServer(endDate));
                }
                period = new CurrentPeriod(startCalendar, endCalendar);
            } else {
                CurrentPeriod.Companion companion = CurrentPeriod.Companion;
                Calendar startCalendar = Calendar.getInstance();
                Calendar endCalendar = Calendar.getInstance();
                period = new CurrentPeriod(startCalendar, endCalendar);
                guardIndex = (guardOffset + 69) % 128;
            }
            Iterable links = agreement.links;
            ApiLink categoriesLink;
            if (links != null) {
                int linkCount;
                if (links instanceof Collection) {
                    linkCount = ((Collection) links).size();
                } else {
                    linkCount = 10;
                }
                // Capacity is at least 16; if two links share a rel, the later one overwrites the
                // earlier, so the last "categories" link wins.
                int capacity = MapsKt.mapCapacity(linkCount);
                if (capacity < 16) {
                    capacity = 16;
                }
                Map linksByRel = new LinkedHashMap<>(capacity);
                for (Object link : links) {
                    linksByRel.put(((ApiLink) link).rel, link);
                }
                categoriesLink = (ApiLink) linksByRel.get("categories");
            } else {
                categoriesLink = null;
            }
            accounts.add(new CategoryAgreementProxy(id, displayName, productName, balance, commercialId, period, categoriesLink));
        }
        // Returned as an ArrayList because the caller stores it with putParcelableArrayList.
        return new ArrayList<>(accounts);
    }

    /**
     * Resolves str to an absolute URI, using the business flag, and opens it with SSO only when
     * the host check returns true; any other host does nothing and reports nothing. The SSO call
     * also gets an ExternalLinkFallback built from the same URL.
     */
    public static final void access$openLinkWithSsoIfTrustedHost(CategorizationFragment categorizationFragment, String str) {
        try {
            int guard = guardIndex + 87;
            guardOffset = guard % 128;
            URI uri;
            boolean trustedHost;
            if (guard % 2 == 0) {
                uri = ProductShopLinkVerifier.INSTANCE.resolveAbsoluteURI(ProductShopLinkVerifier.getUriFromUrl(str), ((Boolean) categorizationFragment.isBusinessCustomer$delegate.getValue()).booleanValue());
                trustedHost = ProductShopLinkVerifier.isIngHost(uri);
            } else {
                uri = ProductShopLinkVerifier.INSTANCE.resolveAbsoluteURI(ProductShopLinkVerifier.getUriFromUrl(str), ((Boolean) categorizationFragment.isBusinessCustomer$delegate.getValue()).booleanValue());
                trustedHost = ProductShopLinkVerifier.isIngHost(uri);
                int length = ((Object[]) null).length;
            }
            if (trustedHost) {
                URL url = uri.toURL();
                String strDecodeString = decodeString((android.os.Process.myPid() >> 22) + 1, (KeyEvent.getMaxKeyCode() >> 16) + 198, 3 - Color.alpha(0), false, new char[]{65531, 4, 1});
                // Throws NullPointerException, with the decoded text as its message, if toURL
                // returned null.
                Intrinsics.checkNotNullExpressionValue(url, strDecodeString.intern());
                DependencyGraphHolder.openWithSso(categorizationFragment, com.brarerix.mobile.R.string.categorization_consent_info_title, url, "InsightsConsent", new ExternalLinkFallback(categorizationFragment, url));
            }
            int endGuard = guardOffset + 109;
            guardIndex = endGuard % 128;
            if (endGuard % 2 == 0) {
                throw new NullPointerException();
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as MalformedURLException from toURL leave this method
            // unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * Opens str in any activity that can view it. 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, and
     * the BROWSABLE category limits the match to activities that can be opened from a browser.
     * With no matching activity, startActivity throws ActivityNotFoundException.
     */
    public static final void access$openInBrowser(CategorizationFragment categorizationFragment, String str) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        intent.addFlags(268435456);
        intent.addCategory("android.intent.category.BROWSABLE");
        categorizationFragment.startActivity(intent);
        guardOffset = (guardIndex + 13) % 128;
    }

    public static final void access$startSubCategoryActivity(CategorizationFragment categorizationFragment, CategorySelected categorySelected) {
        try {
            SubCategoryActivity.Constants constant = SubCategoryActivity.Constants;
            Context contextRequireContext = categorizationFragment.requireContext();
            Intent intent = new Intent(contextRequireContext, (Class<?>) SubCategoryActivity.class);
            intent.putExtra("EXTRA_CATEGORY_SELECTED", categorySelected);
            // Request code 200 is the value onActivityResult checks before it sends a category
            // change.
            categorizationFragment.startActivityForResult(intent, 200);
            guardIndex = (guardOffset + 29) % 128;
        } catch (Exception e2) {
            // The exception is rethrown unchanged.
            throw e2;
        }
    }

    // Shifts each character, rotates the result and optionally reverses it.
    private static String decodeString(int rotation, int offset, int length, boolean reverse, char[] input) {
        guardOffset = (guardIndex + 69) % 128;
        char[] decoded = new char[length];
        // The input array must hold at least length chars. Char arithmetic wraps modulo 65536, so
        // adding offset and subtracting decodeKey never fails.
        for (int index = 0; index < length; index++) {
            decoded[index] = (char) (input[index] + offset);
            decoded[index] = (char) (decoded[index] - decodeKey);
        }
        // Left rotation by rotation places: chars a,b,c with rotation 1 become b,c,a. A rotation
        // larger than length makes arraycopy throw IndexOutOfBoundsException.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        char[] result = decoded;
        if (reverse) {
            guardOffset = (guardIndex + 77) % 128;
            result = new char[length];
            guardIndex = (guardOffset + 39) % 128;
            // Mirrors the rotated chars, so b,c,a becomes a,c,b.
            for (int index = 0; index < length; index++) {
                result[index] = decoded[length - index - 1];
            }
        }
        return new String(result);
    }

    /**
     * Returns the lazily resolved component, resolving it from the fragment on first call.
     */
    public static final ApplicationComponent access$getAppComponent$p(CategorizationFragment categorizationFragment) {
        guardIndex = (guardOffset + 87) % 128;
        ApplicationComponent applicationComponent = (ApplicationComponent) categorizationFragment.appComponent$delegate.getValue();
        int guard = guardOffset + 111;
        guardIndex = guard % 128;
        if (guard % 2 != 0) {
            return applicationComponent;
        }
        throw new ArithmeticException("divide by zero");
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        guardOffset = (guardIndex + 101) % 128;
        super.onActivityCreated(bundle);
        LiveData consentLiveData = ((CategorizationTriggers) this.categorizationTriggers$delegate.getValue()).consentLiveData;
        ConsumableObserver<ConsentAction> observer = this.consentActionObserver;
        consentLiveData.removeObserver(observer);
        consentLiveData.observe(this, observer);
        int guard = guardIndex + 45;
        guardOffset = guard % 128;
        if (guard % 2 == 0) {
            return;
        }
        throw new ArithmeticException("divide by zero");
    }

    @Override
    public final void onActivityResult(int i2, int i3, Intent intent) {
        int guard = guardOffset + 103;
        guardIndex = guard % 128;
        boolean evenGuard = guard % 2 == 0;
        super.onActivityResult(i2, i3, intent);
        boolean expectedRequest;
        if (evenGuard) {
            expectedRequest = i2 == 20223;
        } else {
            expectedRequest = i2 == 200;
        }
        if (expectedRequest && i3 == -1) {
            CategorizationTriggers triggers = (CategorizationTriggers) this.categorizationTriggers$delegate.getValue();
            ChangeCategoryAction.CategoryChange action = ChangeCategoryAction.CategoryChange.INSTANCE;
            triggers.categoryChangeActions.send(new Consumable<>(action));
        }
        int endGuard = guardIndex + 25;
        guardOffset = endGuard % 128;
        if (endGuard % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        int guard = guardIndex + 115;
        guardOffset = guard % 128;
        if (guard % 2 != 0) {
            boolean isCategoryList = fragment instanceof CategoryListFragment;
            throw new ArithmeticException("divide by zero");
        }
        if (!(fragment instanceof CategoryListFragment)) {
            return;
        }
        ApplicationComponent2 applicationComponent = ComponentResolver.getComponent(requireActivity());
        // Gson needs the Date adapter so that date fields in categorization responses are parsed
        // by CategorizationParserImpl.
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateFormatTypeAdapter()).create();
        BackendCommunication msfTpaBackendCommunication = applicationComponent.getHttpClient();
        CategorizationService categorizationService = new CategorizationServiceImpl(msfTpaBackendCommunication, new CategorizationParserImpl(gson));
        CategoryListFragment categoryListFragment = (CategoryListFragment) fragment;
        final class CategorySelectedHandler extends Lambda implements Function1 {
            CategorySelectedHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                CategorySelected categorySelected = (CategorySelected) value;
                CategorizationFragment.access$startSubCategoryActivity(CategorizationFragment.this, categorySelected);
                return Unit.INSTANCE;
            }
        }
        CategorySelectedHandler onCategorySelected = new CategorySelectedHandler();
        CategorizationAnalytics analytics = this.categorizationAnalytics;
        // The child's activity is the same as this fragment's, so the presenter gets the same
        // TriggersViewModel instance as categorizationTriggers.
        FragmentActivity fragmentActivityRequireActivity = categoryListFragment.requireActivity();
        categoryListFragment.presenter = new CategoryPresenter(categorizationService, new ViewModelProvider(fragmentActivityRequireActivity).get(CategorizationTriggers.TriggersViewModel.class).triggers, analytics);
        // Category taps in the child call back here and start SubCategoryActivity.
        categoryListFragment.onCategorySelected = onCategorySelected;
        guardIndex = (guardOffset + 61) % 128;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap map = this._$_findViewCache;
        if (map != null) {
            guardIndex = (guardOffset + 89) % 128;
            map.clear();
            guardIndex = (guardOffset + 57) % 128;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int guard = guardOffset + 119;
        guardIndex = guard % 128;
        if (guard % 2 == 0) {
            super.onViewCreated(view, bundle);
            int toolbarId = com.brarerix.mobile.R.id.toolbar;
            HashMap viewCache = this._$_findViewCache;
            throw new NullPointerException();
        }
        super.onViewCreated(view, bundle);
        int toolbarId = com.brarerix.mobile.R.id.toolbar;
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cached view is reused; otherwise the view is looked up in the root view and stored for
        // later calls.
        View cachedView = (View) this._$_findViewCache.get(toolbarId);
        View toolbarView = cachedView;
        if (cachedView == null) {
            guardOffset = (guardIndex + 69) % 128;
            View rootView = getView();
            if (rootView == null) {
                toolbarView = null;
            } else {
                toolbarView = rootView.findViewById(toolbarId);
                this._$_findViewCache.put(toolbarId, toolbarView);
                guardOffset = (guardIndex + 105) % 128;
            }
        } else {
            guardOffset = (guardIndex + 105) % 128;
        }
        Toolbar toolbar = (Toolbar) toolbarView;
        toolbar.inflateMenu(com.brarerix.mobile.R.menu.categorization_menu);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        // Every menu item calls onSettingsSelected and returns true, which marks the click as
        // handled.
        ToolbarBinder.bind(toolbar, lifecycle, item -> { this.onSettingsSelected.invoke(); return Boolean.TRUE; });
        // The child is found by its class's simple name, the same tag used when it is added below.
        Fragment existingFragment = getChildFragmentManager().findFragmentByTag(Reflection.getOrCreateKotlinClass(CategoryListFragment.class).getSimpleName());
        if (!(existingFragment instanceof CategoryListFragment)) {
            int listGuard = guardOffset + 17;
            guardIndex = listGuard % 128;
            existingFragment = null;
            if (listGuard % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        // A child restored after a configuration change is kept as is; the account list is built
        // and passed in only when a new child is created.
        if (existingFragment == null) {
            Fragment categoryListFragment = new CategoryListFragment();
            ArrayList currentAccountList = getCurrentAccountList();
            Bundle arguments = new Bundle();
            arguments.putParcelableArrayList("ARG_ACCOUNT_LIST", currentAccountList);
            categoryListFragment.setArguments(arguments);
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransactionBeginTransaction = childFragmentManager.beginTransaction();
            // Replacing instead of adding keeps at most one fragment in the container.
            fragmentTransactionBeginTransaction.replace(com.brarerix.mobile.R.id.categorization_container, categoryListFragment, Reflection.getOrCreateKotlinClass(CategoryListFragment.class).getSimpleName());
            fragmentTransactionBeginTransaction.commit();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
