package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.brarerix.mobile.R;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.LoginState;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * A tapped sub-category row of the sub-categories overview (SubCategoryActivity) opens the
 * sub-category details: the sub-categories load, the pager opens on the tapped one with its transactions
 * and the header shows its total; when the load fails the details show their error instead of the pages.
 * The categorisation calls go over the app's encrypted OCHAPI client, which the stand-in can't answer, so
 * the screens are given a categorisation service answering from memory.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class SubCategoryDetailsTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        LoginState.logOut();
        backend.stop();
    }

    @Test
    public void tappedSubCategoryOpensItsTransactionsOrTheErrorWhenTheyCannotBeLoaded() {
        MemoryCategorizationService service = new MemoryCategorizationService();
        SubCategoryActivity activity = openGroceries(service);
        Calendar monthStart = Calendar.getInstance();
        monthStart.set(Calendar.DAY_OF_MONTH, 1);

        SubCategoryDetailsFragment details = tapSubCategoryRow(activity, 1);
        View view = details.requireView();
        ViewPager pager = view.findViewById(R.id.subcategories_pager);
        LoginState.idleUntil(() -> pager.getVisibility() == View.VISIBLE);
        assertEquals("Supermarket", String.valueOf(((Toolbar) view.findViewById(R.id.toolbar)).getTitle()));
        assertEquals("the header shows the tapped sub-category's icon", R.drawable.ic_subcategory_retail_groceries,
                shadowOf(((ImageView) view.findViewById(R.id.category_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Supermarket", String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem())));
        assertEquals(View.GONE, view.findViewById(R.id.subcategories_error).getVisibility());
        LinearLayout rows = details.getChildFragmentManager().getFragments().stream()
                .filter(page -> page.isResumed()).findFirst().get().requireView().findViewById(R.id.transaction_list_container_rows);
        LoginState.idleUntil(() -> rows.getChildCount() == 1);
        assertEquals("Albert Heijn", String.valueOf(((TextView) rows.getChildAt(0).findViewById(R.id.transaction_row_subject)).getText()));
        assertEquals("EUR", String.valueOf(((TextView) view.findViewById(R.id.subcategories_details_total_amount_symbol)).getText()));
        assertEquals(View.VISIBLE, view.findViewById(R.id.subcategories_details_total_amount).getVisibility());
        // The transactions asked for are the tapped sub-category's in the month it was tapped in.
        String month = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(monthStart.getTime());
        assertTrue(service.calls.stream().anyMatch(call -> call.startsWith("fetchCategorizedTransactions /categorisation/subcategories")));
        assertTrue(service.calls.stream().filter(call -> call.startsWith("fetchCategorizedTransactions"))
                .allMatch(call -> call.contains("\"subCategory\":\"RetailGROGroceries\"") && call.contains("\"startDate\":\"" + month + "\"")));

        // Back to the overview; this time the sub-categories can't be loaded.
        activity.getOnBackPressedDispatcher().onBackPressed();
        LoginState.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SubCategoriesOverviewFragment);
        service.failSubCategories = true;
        SubCategoryDetailsFragment failed = tapSubCategoryRow(activity, 0);
        View errorView = failed.requireView();
        LoginState.idleUntil(() -> errorView.findViewById(R.id.subcategories_error).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, errorView.findViewById(R.id.subcategories_error).getVisibility());
        assertEquals(View.GONE, errorView.findViewById(R.id.subcategories_pager).getVisibility());
        assertEquals(View.GONE, errorView.findViewById(R.id.progress_container).getVisibility());
        assertEquals("House", String.valueOf(((Toolbar) errorView.findViewById(R.id.toolbar)).getTitle()));
    }

    /** A sub-category with no transactions in the month shows its page's empty list, not an endless spinner. */
    @Test
    public void aSubCategoryWithoutTransactionsInTheMonthShowsTheEmptyList() {
        MemoryCategorizationService service = new MemoryCategorizationService();
        service.noTransactions = true;
        SubCategoryDetailsFragment details = tapSubCategoryRow(openGroceries(service), 1);
        ViewPager pager = details.requireView().findViewById(R.id.subcategories_pager);
        LoginState.idleUntil(() -> pager.getVisibility() == View.VISIBLE);
        View page = details.getChildFragmentManager().getFragments().stream()
                .filter(Fragment::isResumed).findFirst().get().requireView();
        LoginState.idleUntil(() -> page.findViewById(R.id.transaction_list_container_progress).getVisibility() == View.GONE);

        assertEquals(View.GONE, page.findViewById(R.id.transaction_list_container_progress).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.transaction_list_container_empty).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.transaction_list_container_error).getVisibility());
        assertEquals(0, ((LinearLayout) page.findViewById(R.id.transaction_list_container_rows)).getChildCount());
    }

    /** Logs in and opens the groceries' sub-categories overview, its screens answered by the service. */
    private static SubCategoryActivity openGroceries(MemoryCategorizationService service) {
        LoginState.logIn(AccountType2.PRIVATE);
        Calendar accountStart = Calendar.getInstance();
        accountStart.add(Calendar.MONTH, -3);
        accountStart.set(Calendar.DAY_OF_MONTH, 1);
        Calendar monthStart = Calendar.getInstance();
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        Calendar now = Calendar.getInstance();
        SpendingPerCategory groceries = new SpendingPerCategory(new SpendingCategoryInfo("RetailGRO", "Groceries"),
                Collections.singletonList(link("subcategories", "/categorisation/subcategories")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryActivity.class).putExtra(
                SubCategoryActivity.EXTRA_CATEGORY_SELECTED,
                new CategorySelected(groceries, new CurrentPeriod(monthStart, now), new CurrentPeriod(accountStart, now)));
        ActivityController<SubCategoryActivity> controller = Robolectric.buildActivity(SubCategoryActivity.class, intent).create();
        SubCategoryActivity activity = controller.get();
        // Registered after the activity's own callbacks: the screens it configures get the in-memory service.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentPreAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
                if (fragment instanceof SubCategoriesOverviewFragment) {
                    ((SubCategoriesOverviewFragment) fragment).configure(activity, service, new CategorizationAnalytics());
                } else if (fragment instanceof SubCategoryDetailsFragment) {
                    SubCategoryDetailsInjector injector = ((SubCategoryDetailsFragment) fragment).injector;
                    ((SubCategoryDetailsFragment) fragment).configure(activity, service, injector.invoiceService,
                            injector.transactionListContainerAnalytics, injector.transactionIconFactory, injector.transactionsService);
                }
            }
        }, false);
        controller.start().resume().visible();
        return activity;
    }

    /** Taps a row of the overview page shown and waits for the details it opens. */
    private static SubCategoryDetailsFragment tapSubCategoryRow(SubCategoryActivity activity, int row) {
        SubCategoriesOverviewFragment overview = (SubCategoriesOverviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        LinearLayout rows = overview.getChildFragmentManager().getFragments().stream()
                .filter(page -> page.isResumed()).findFirst().get().requireView().findViewById(R.id.sub_categories_list_rows);
        LoginState.idleUntil(() -> rows.getChildCount() == 2);
        rows.getChildAt(row).performClick();
        LoginState.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SubCategoryDetailsFragment);
        return (SubCategoryDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static ApiLink link(String rel, String href) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(href);
        parcel.writeString(rel);
        parcel.setDataPosition(0);
        ApiLink link = ApiLink.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return link;
    }

    /**
     * Two sub-categories of groceries, one supermarket transaction; the sub-categories call can be made to fail,
     * and the transactions call to answer with no items (no data for the period).
     */
    static class MemoryCategorizationService implements CategorizationService {
        final java.util.List<String> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
        volatile boolean failSubCategories;
        volatile boolean noTransactions;
        private final Currency eur = Currency.getInstance("EUR");

        @Override
        public Object fetchSubCategories(String endpoint, CategorizationRequest body) throws ApiException {
            calls.add("fetchSubCategories " + endpoint);
            if (failSubCategories) {
                throw new ApiException("sub-categories unavailable");
            }
            return new SubCategoriesResponse.SubCategoriesResponseBody(Arrays.asList(
                    new SubCategoryItem(new SpendingCategoryInfo("RetailGROHouseGarden", "House"), Collections.emptyList(),
                            Collections.emptyList(), new Balance(new BigDecimal("-4.00"), eur)),
                    new SubCategoryItem(new SpendingCategoryInfo("RetailGROGroceries", "Supermarket"), Collections.emptyList(),
                            Collections.emptyList(), new Balance(new BigDecimal("-12.50"), eur))));
        }

        @Override
        public Object fetchCategorizedTransactions(String endpoint, CategorizedTransactionsRequest body) {
            calls.add("fetchCategorizedTransactions " + endpoint + " " + body.toJson());
            if (noTransactions) {
                return new CategorizedTransactionsResponse.CategorizedTransactionsResponseBody(Collections.emptyList());
            }
            Balance amount = new Balance(new BigDecimal("-12.50"), eur);
            Transaction4 transaction = new Transaction4("t1", new Date(), amount, null, null, Collections.emptyList(),
                    "Albert Heijn", "RetailGROGroceries", false);
            return new CategorizedTransactionsResponse.CategorizedTransactionsResponseBody(Collections.singletonList(
                    new SubCategoryItem(null, Collections.singletonList(transaction), Collections.emptyList(), amount)));
        }

        @Override
        public Object fetchCategories(String endpoint, CategorizationRequest body) {
            throw new UnsupportedOperationException("not asked by the sub-category screens");
        }

        @Override
        public Object fetchNextCategorizedTransactions(String endpoint) {
            throw new UnsupportedOperationException("one page only");
        }
    }
}
