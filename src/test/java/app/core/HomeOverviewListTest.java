package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarerix.mobile.R;
import com.brarerix.mobile.changepersonaldetails.ChangePersonalDetailsActivity;
import com.brarerix.mobile.home.HomeActivity;

import backend.standin.BackendStandIn;
import com.google.gson.Gson;
import device.standin.AndroidKeyStoreStandIn;
import oneapp.agreements2.internal.parser.AgreementTypeAdapter;
import testsupport.LoginState;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * View the account overview: after login home shows the agreements overview's list, a row with
 * each visible agreement's name and balance under the overview's highlighted insight, an agreement insight after its
 * group's agreements; tapping a row opens that agreement.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class HomeOverviewListTest {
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

    private static Agreement agreement(String id, boolean visible, String productName, String balance) {
        String json = "{\"id\":\"" + id + "\",\"type\":\"" + id.substring(0, id.indexOf('-')) + "\",\"visible\":" + visible + ",\"holderName\":\"J. Jansen\","
                + "\"productName\":\"" + productName + "\",\"balance\":{\"value\":" + balance + ",\"currency\":\"EUR\"},"
                + "\"commercialId\":{\"type\":\"IBAN\",\"value\":\"" + id.substring(id.indexOf('-') + 1) + "\"}}";
        return new AgreementParser(new AgreementTypeAdapter()).parseAgreement(new Response(200,
                new ResponseBody(json.getBytes(StandardCharsets.UTF_8), "application/json"), new Header[0]));
    }

    /** Home after login, its first load stopped so that the test hands the overview in. */
    static HomeActivity home() {
        LoginState.logIn(AccountType2.PRIVATE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.createIntent(RuntimeEnvironment.getApplication(), HomeDestination.Route.DEFAULT)).setup().get();
        Repository repository = ComponentResolver.getComponent(home).getAgreementsRepository();
        if (repository.loadAgreementsJob != null) {
            repository.loadAgreementsJob.cancel(null);
            // a cancelled load that has already fetched still sends its answer: let it end first
            for (long end = System.currentTimeMillis() + 5000; !repository.loadAgreementsJob.isCompleted()
                    && System.currentTimeMillis() < end; ) {
                Thread.onSpinWait();
            }
        }
        return home;
    }

    /** The overview's list once it shows rows, laid out on a phone screen. */
    static RecyclerView list(HomeActivity home) {
        RecyclerView list = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView()
                .findViewById(oneapp.agreements2.R.id.agreements2__overview_list);
        LoginState.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Home's categories action opens the categorisation tab, whose list shows the current account's spending
     * per category; a tapped category opens the sub-category screens. The categorisation calls go over the
     * encrypted client, which the stand-in can't answer, so the list is given a service answering from memory.
     */
    @Test
    public void categoriesActionOpensTheCategorisationTabWithItsList() {
        HomeActivity home = home();
        Agreement current = agreement("CURRENT-NL91INGB0001234567", true, "Betaalrekening", "1250.40");
        current.links = Arrays.asList(new Gson().fromJson("{\"rel\":\"categories\",\"href\":\"/categorisation/categories\"}", ApiLink.class));
        ComponentResolver.getComponent(home).getAgreementsRepository().channel.offer(
                new OverviewResponse.OverviewSuccess(Arrays.asList(current), null, null, null));
        java.util.Currency eur = java.util.Currency.getInstance("EUR");
        SpendingPerCategory groceries = new SpendingPerCategory(new SpendingCategoryInfo("RetailGRO", "Groceries"), java.util.Collections.emptyList());
        java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        CategorizationService service = new SubCategoryDetailsTest.MemoryCategorizationService() {
            @Override
            public Object fetchCategories(String endpoint, CategorizationRequest body) {
                asked.add(endpoint);
                return new CategoriesResponse.CategoriesResponseBody(Arrays.asList(groceries), null,
                        new Balance(new java.math.BigDecimal("-12.50"), eur));
            }
        };
        home.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(androidx.fragment.app.FragmentManager manager, androidx.fragment.app.Fragment fragment, android.os.Bundle state) {
                if (fragment instanceof CategoryListFragment) {
                    CategoryPresenter presenter = ((CategoryListFragment) fragment).presenter;
                    ((CategoryListFragment) fragment).presenter = new CategoryPresenter(service, presenter.triggers, presenter.analytics);
                }
            }
        }, true);
        androidx.appcompat.widget.Toolbar toolbar = home.findViewById(R.id.home_toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.home_categories, 0));
        shadowOf(Looper.getMainLooper()).idle();

        CategorizationFragment categories = (CategorizationFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        CategoryListFragment list = (CategoryListFragment) categories.getChildFragmentManager().findFragmentById(R.id.categorization_container);
        android.widget.LinearLayout rows = list.requireView().findViewById(R.id.category_list_rows);
        LoginState.idleUntil(() -> rows.getChildCount() > 0);
        assertEquals(Arrays.asList("/categorisation/categories"), asked);
        assertEquals("the currency, the category, the total", 3, rows.getChildCount());
        assertEquals("Groceries", ((TextView) rows.getChildAt(1).findViewById(R.id.sub_category_name)).getText().toString());

        rows.getChildAt(1).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("RetailGRO", ((CategorySelected) opened.getParcelableExtra(SubCategoryActivity.EXTRA_CATEGORY_SELECTED)).getCategory().getInfo().code);
    }

    /**
     * Home's products action opens the product shop's page, whose start page loads the shop's categories; the
     * stand-in serves none (the app's request names are hidden), so the list shows its error view.
     */
    @Test
    public void productsActionOpensTheProductShop() {
        HomeActivity home = home();
        androidx.appcompat.widget.Toolbar toolbar = home.findViewById(R.id.home_toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.home_shop, 0));
        shadowOf(Looper.getMainLooper()).idle();

        ProductShopFragment shop = (ProductShopFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ProductListFragment products = (ProductListFragment) shop.getChildFragmentManager().findFragmentByTag("FRAGMENT_PRODUCT_LIST_TAG");
        assertEquals(home.getString(R.string.products_screen_title), String.valueOf(toolbar.getTitle()));
        ProgressListBinding binding = androidx.databinding.DataBindingUtil.getBinding(products.requireView());
        View error = ((android.view.ViewGroup) products.requireView()).getChildAt(1);
        LoginState.idleUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, binding.recyclerView.getVisibility());
    }

    /**
     * Home's search action opens the app-wide search; a query is searched through the search flow's
     * presenter, and the stand-in answers no search (its path is a plain choice), so the error page shows.
     */
    @Test
    public void searchActionSearchesTheAppAndShowsTheFailure() {
        HomeActivity home = home();
        ((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.home_toolbar)).getMenu().performIdentifierAction(R.id.home_search, 0);
        Intent opened = shadowOf(home).getNextStartedActivity();
        com.brarerix.mobile.search.SearchActivity search = Robolectric.buildActivity(com.brarerix.mobile.search.SearchActivity.class, opened).setup().get();

        SearchFlowFragment flow = (SearchFlowFragment) search.getSupportFragmentManager().findFragmentById(R.id.search_container);
        android.widget.EditText query = flow.requireView().findViewById(R.id.search_query);
        query.setText("hypotheek");
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        LoginState.idleUntil(() -> flow.getChildFragmentManager().findFragmentById(R.id.search_page) instanceof SearchErrorFragment);
        SearchErrorFragment error = (SearchErrorFragment) flow.getChildFragmentManager().findFragmentById(R.id.search_page);
        assertEquals(search.getString(R.string.search_error),
                ((TextView) error.requireView().findViewById(R.id.search_page_message)).getText().toString());
    }

    @Test
    public void homeListsTheVisibleAgreementsWithTheirBalances() throws Exception {
        HomeActivity home = home();
        Repository repository = ComponentResolver.getComponent(home).getAgreementsRepository();
        Agreement current = agreement("CURRENT-NL91INGB0001234567", true, "Betaalrekening", "1250.40");
        repository.channel.offer(new OverviewResponse.OverviewSuccess(Arrays.asList(current,
                agreement("CURRENT-NL02INGB0000000002", false, "Verborgen", "5.00"),
                agreement("CARD-NL03INGB0000000003", true, "Creditcard", "-20.00")), null, null,
                Arrays.asList(new Gson().fromJson("{\"type\":\"HIGHLIGHTED_OVERVIEW\",\"title\":\"Spaar slim\",\"rank\":1}", Insight.class),
                        new Gson().fromJson("{\"type\":\"AGREEMENT_OVERVIEW\",\"title\":\"Rood staan?\",\"rank\":1,"
                                + "\"callToAction\":{\"title\":\"Bekijk\"},\"dynamic\":{\"showCategory\":\"CURRENT\"}}", Insight.class))));

        RecyclerView list = list(home);
        assertEquals("the highlighted insight, a row per visible agreement, the current accounts' insight, each card closed by a footer",
                7, list.getAdapter().getItemCount());
        assertTrue(list.getAdapter().getItemViewType(1) == list.getAdapter().getItemViewType(4));

        assertEquals("Spaar slim", ((TextView) list.getChildAt(0).findViewById(oneapp.agreements2.R.id.agreements2__insight_title)).getText().toString());
        assertTrue("the insight card shows its menu icon",
                list.getChildAt(0).findViewById(oneapp.agreements2.R.id.agreements2__insight_overflow_menu).getWidth() > 0);
        assertEquals("the current accounts' insight follows their group, before the card", "Rood staan?",
                ((TextView) list.getChildAt(3).findViewById(oneapp.agreements2.R.id.agreements2__insight_title)).getText().toString());
        // an insight shows only the actions it has
        assertEquals(View.GONE, list.getChildAt(0).findViewById(oneapp.agreements2.R.id.agreements2__insight_call_to_action).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(oneapp.agreements2.R.id.agreements2__insight_read_more).getVisibility());
        assertEquals("Bekijk", ((TextView) list.getChildAt(3).findViewById(oneapp.agreements2.R.id.agreements2__insight_call_to_action)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(oneapp.agreements2.R.id.agreements2__insight_call_to_action).getVisibility());
        assertEquals(View.GONE, list.getChildAt(3).findViewById(oneapp.agreements2.R.id.agreements2__insight_read_more).getVisibility());
        AgreementInfo row = list.getChildAt(2).findViewById(oneapp.agreements2.R.id.agreements2__info_view);
        assertEquals("Betaalrekening", row.getTextLine2().toString());
        assertEquals("NL91 INGB 0001 2345 67", row.getTextLine4().toString());
        AmountView balance = (AmountView) row.findView(oneapp.agreementswidgets.R.id.agreements2__amount);
        assertEquals("1,250.40", balance.getText().toString());
        assertTrue("the balance is drawn", balance.getWidth() > 0 && ((View) balance.getParent()).getVisibility() == View.VISIBLE);

        row.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(current.getUuid(), opened.getSerializableExtra("ARG_AGREEMENT_UUID"));
    }

    /**
     * The stand-in serves no overview: home shows the failure with its retry, which loads again;
     * pull-to-refresh loads again too; an overview that comes in hides the failure.
     */
    @Test
    public void aFailedOverviewShowsItsRetryAndLoadsAgain() throws Exception {
        LoginState.logIn(AccountType2.PRIVATE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.createIntent(RuntimeEnvironment.getApplication(), HomeDestination.Route.DEFAULT)).setup().get();
        View screen = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView();
        View failure = screen.findViewById(oneapp.agreements2.R.id.agreements2__overview_error);
        LoginState.idleUntil(() -> failure.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, failure.getVisibility());

        Repository repository = ComponentResolver.getComponent(home).getAgreementsRepository();
        OverviewResponse failed = repository.channel.getValueOrNull();
        failure.findViewById(R.id.retry_button).performClick();
        LoginState.idleUntil(() -> repository.channel.getValueOrNull() != failed);
        assertTrue("the retry loaded the overview again", repository.channel.getValueOrNull() instanceof OverviewResponse.OverviewFailure
                && repository.channel.getValueOrNull() != failed);

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) ((View) screen.findViewById(oneapp.agreements2.R.id.agreements2__overview_list)).getParent();
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        OverviewResponse retried = repository.channel.getValueOrNull();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        LoginState.idleUntil(() -> repository.channel.getValueOrNull() != retried);
        assertTrue("the refresh loaded the overview again", repository.channel.getValueOrNull() instanceof OverviewResponse.OverviewFailure
                && repository.channel.getValueOrNull() != retried);

        repository.channel.offer(new OverviewResponse.OverviewSuccess(Arrays.asList(
                agreement("CURRENT-NL91INGB0001234567", true, "Betaalrekening", "1250.40")), null, null, null));
        LoginState.idleUntil(() -> failure.getVisibility() == View.GONE);
        assertEquals(View.GONE, failure.getVisibility());
        assertFalse("no spinner once the overview is in", refresh.isRefreshing());
    }

    /**
     * The overview's priority messages head the list, its entry points close it: a message's call to
     * action opens its link once the user agrees to leave the app, an entry point opens its link.
     */
    @Test
    public void priorityMessagesAndEntryPointsOpenTheirLinks() throws Exception {
        HomeActivity home = home();
        Repository repository = ComponentResolver.getComponent(home).getAgreementsRepository();
        repository.channel.offer(new OverviewResponse.OverviewSuccess(
                Arrays.asList(agreement("CURRENT-NL91INGB0001234567", true, "Betaalrekening", "1250.40")),
                Arrays.asList(new Gson().fromJson("{\"title\":\"Beleggen\",\"links\":[{\"rel\":\"self\","
                        + "\"href\":\"https://example.com/beleggen\"}]}", oneapp.agreements2.model.entrypoints.EntryPoint.class)),
                Arrays.asList(new Gson().fromJson("{\"cardId\":\"pm1\",\"payload\":{\"title\":\"Nieuwe voorwaarden\"},"
                        + "\"links\":[{\"rel\":\"calltoaction\",\"href\":\"https://example.com/voorwaarden\"}]}", PriorityMessage.class)),
                null));
        RecyclerView list = list(home);
        assertEquals("the message, the agreement and its footer, the entry point", 4, list.getAdapter().getItemCount());
        assertEquals("Nieuwe voorwaarden", ((TextView) list.getChildAt(0).findViewById(
                oneapp.agreements2.R.id.agreements2__priority_message_title)).getText().toString());
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) home.getSystemService(android.content.Context.CLIPBOARD_SERVICE);

        list.getChildAt(0).findViewById(oneapp.agreements2.R.id.agreements2__priority_message_call_to_action).performClick();
        androidx.appcompat.app.AlertDialog leave = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        leave.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/voorwaarden", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        list.getChildAt(3).findViewById(oneapp.agreements2.R.id.agreements2__entry_point_title).performClick();
        assertEquals("https://example.com/beleggen", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * A scrolled overview reuses its rows: each insight row shows its own insight's actions only, and so
     * does the highlighted insight's row when the overview is loaded again.
     */
    @Test
    public void scrolledInsightRowsShowOnlyTheirOwnActions() {
        HomeActivity home = home();
        Repository repository = ComponentResolver.getComponent(home).getAgreementsRepository();
        String actions = "\"callToAction\":{\"title\":\"Bekijk tips\"},\"readMoreLink\":{\"title\":\"Meer over betalen\"},";
        java.util.List<Agreement> agreements = new java.util.ArrayList<>();
        java.util.List<Insight> insights = new java.util.ArrayList<>();
        for (String type : new String[]{"CURRENT", "SAVINGS", "LOAN", "CARD"}) {
            for (int i = 0; i < 6; i++) {
                agreements.add(agreement(type + "-NL0" + i + type, true, "Rekening", "10.00"));
            }
            insights.add(new Gson().fromJson("{\"type\":\"AGREEMENT_OVERVIEW\",\"title\":\"Tip\",\"rank\":1," + (type.equals("CURRENT") ? actions : "")
                    + "\"dynamic\":{\"showCategory\":\"" + type + "\"}}", Insight.class));
        }
        insights.add(new Gson().fromJson("{\"type\":\"HIGHLIGHTED_OVERVIEW\",\"title\":\"Spaar slim\"," + actions + "\"rank\":1}", Insight.class));
        repository.channel.offer(new OverviewResponse.OverviewSuccess(agreements, null, null, insights));
        RecyclerView list = list(home);
        for (int step = 0; step < 20; step++) {
            list.scrollBy(0, 150);
            for (int i = 0; i < list.getChildCount(); i++) {
                Object item = ((CompositeAdapter) list.getAdapter()).getItem(list.getChildAdapterPosition(list.getChildAt(i)));
                if (item instanceof AgreementInsight) {
                    assertActions(list.getChildAt(i), ((AgreementInsight) item).insight.callToAction != null ? View.VISIBLE : View.GONE);
                }
            }
        }
        insights.set(4, new Gson().fromJson("{\"type\":\"HIGHLIGHTED_OVERVIEW\",\"title\":\"Spaar slim\",\"rank\":1}", Insight.class));
        repository.channel.offer(new OverviewResponse.OverviewSuccess(agreements, null, null, insights));
        LoginState.idleUntil(() -> ((HighlightedInsight) ((CompositeAdapter) list.getAdapter()).getItem(0)).insight.callToAction == null);
        assertActions(list(home).findViewHolderForAdapterPosition(0).itemView, View.GONE);
    }

    private static void assertActions(View row, int visibility) {
        assertEquals(visibility, row.findViewById(oneapp.agreements2.R.id.agreements2__insight_call_to_action).getVisibility());
        assertEquals(visibility, row.findViewById(oneapp.agreements2.R.id.agreements2__insight_read_more).getVisibility());
    }

    /** An insight's overflow menu dismisses it: the overview is shown again without it. */
    @Test
    public void anInsightsMenuDismissesIt() throws Exception {
        HomeActivity home = home();
        Repository repository = ComponentResolver.getComponent(home).getAgreementsRepository();
        repository.channel.offer(new OverviewResponse.OverviewSuccess(
                Arrays.asList(agreement("CURRENT-NL91INGB0001234567", true, "Betaalrekening", "1250.40")), null, null,
                Arrays.asList(new Gson().fromJson("{\"type\":\"AGREEMENT_OVERVIEW\",\"title\":\"Rood staan?\",\"rank\":1,"
                        + "\"dynamic\":{\"showCategory\":\"CURRENT\"}}", Insight.class))));
        RecyclerView list = list(home);
        assertEquals("the agreement, its insight, the footer", 3, list.getAdapter().getItemCount());

        list.getChildAt(1).findViewById(oneapp.agreements2.R.id.agreements2__insight_overflow_menu).performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(oneapp.agreements2.R.id.action_dismiss));
        LoginState.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("the insight is gone", 2, list.getAdapter().getItemCount());
    }

    /**
     * Insights that come with empty icon or image lists are shown all the same, without a picture: the
     * highlighted insight heads the list, the agreement insight closes its group, the enticement follows.
     */
    @Test
    public void insightsWithEmptyIconAndImageListsAreShown() {
        HomeActivity home = home();
        Repository repository = ComponentResolver.getComponent(home).getAgreementsRepository();
        repository.channel.offer(new OverviewResponse.OverviewSuccess(
                Arrays.asList(agreement("CURRENT-NL91INGB0001234567", true, "Betaalrekening", "1250.40")), null, null,
                Arrays.asList(new Gson().fromJson("{\"type\":\"HIGHLIGHTED_OVERVIEW\",\"title\":\"Spaar slim\",\"rank\":1,\"iconResponsive\":[]}", Insight.class),
                        new Gson().fromJson("{\"type\":\"AGREEMENT_OVERVIEW\",\"title\":\"Rood staan?\",\"rank\":1,\"iconResponsive\":[],"
                                + "\"dynamic\":{\"showCategory\":\"CURRENT\"}}", Insight.class),
                        new Gson().fromJson("{\"type\":\"ENTICEMENT\",\"title\":\"Sparen?\",\"rank\":1,\"imageResponsive\":[]}", Insight.class))));
        RecyclerView list = list(home);
        assertEquals("the highlighted insight, the agreement and its insight, the enticement, each card closed by a footer",
                7, list.getAdapter().getItemCount());
        java.util.function.IntFunction<String> title = position -> ((TextView) list.findViewHolderForAdapterPosition(position)
                .itemView.findViewById(oneapp.agreements2.R.id.agreements2__insight_title)).getText().toString();
        assertEquals("Spaar slim", title.apply(0));
        assertEquals("Rood staan?", title.apply(3));
        assertEquals("Sparen?", title.apply(5));
    }

    /** A loyalty agreement whose balance has no value is listed with its holder's name and no points. */
    @Test
    public void aLoyaltyAgreementWithoutAValueIsListed() {
        HomeActivity home = home();
        ComponentResolver.getComponent(home).getAgreementsRepository().channel.offer(new OverviewResponse.OverviewSuccess(
                Arrays.asList(agreement("LOYALTY-NL04INGB0000000004", true, "Spaarpunten", "null")), null, null, null));
        AgreementInfo row = list(home).getChildAt(0).findViewById(oneapp.agreements2.R.id.agreements2__info_view);
        assertEquals("J. Jansen", row.getTextLine1().toString());
        assertEquals(View.GONE, row.findView(oneapp.agreementswidgets.R.id.agreements2__subtitle).getVisibility());
    }

    /** Privacy mode set in the settings: waving over the proximity sensor hides home's balances. */
    @Test
    public void aWaveHidesTheBalancesInPrivacyMode() throws Exception {
        BiometricSupport.setFlag(RuntimeEnvironment.getApplication(), "PRIVACY_MODE_IS_ENABLED", true);
        android.hardware.Sensor proximity = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setMaximumRange(5f);
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(proximity);
        HomeActivity home = home();
        ComponentResolver.getComponent(home).getAgreementsRepository().channel.offer(new OverviewResponse.OverviewSuccess(
                Arrays.asList(agreement("CURRENT-NL91INGB0001234567", true, "Betaalrekening", "1250.40")), null, null, null));
        AmountView balance = (AmountView) ((AgreementInfo) list(home).getChildAt(0).findViewById(oneapp.agreements2.R.id.agreements2__info_view))
                .findView(oneapp.agreementswidgets.R.id.agreements2__amount);
        assertEquals("1,250.40", balance.getText().toString());

        shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                .setSensor(proximity).setValues(new float[]{0f}).build(), proximity);
        assertTrue(BiometricSupport.isSet(home, "PRIVACY_MODE_IS_ACTIVE"));
        assertEquals("\u2022\u2022\u2022\u2022\u2022", balance.getText().toString());
    }

    /** In night mode the wave's message bar is white, and its text is the dark text color. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "night")
    public void aWaveInNightModeShowsTheMessageInTheDarkTextColor() throws Exception {
        BiometricSupport.setFlag(RuntimeEnvironment.getApplication(), "PRIVACY_MODE_IS_ENABLED", true);
        android.hardware.Sensor proximity = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setMaximumRange(5f);
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(proximity);
        HomeActivity home = home();
        ComponentResolver.getComponent(home).getAgreementsRepository().channel.offer(new OverviewResponse.OverviewSuccess(
                Arrays.asList(agreement("CURRENT-NL91INGB0001234567", true, "Betaalrekening", "1250.40")), null, null, null));
        list(home);

        shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                .setSensor(proximity).setValues(new float[]{0f}).build(), proximity);
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = home.getWindow().getDecorView().findViewById(oneapp.agreements2.R.id.snackbar_text);
        assertEquals(home.getString(oneapp.agreements2.R.string.balance_hidden_message), message.getText().toString());
        assertEquals(0xFF333333, message.getCurrentTextColor());
    }

    /** Home's toolbar opens the profile menu, whose rows open the settings and log out. */
    @Test
    public void theProfileMenuOpensTheSettingsAndLogsOut() {
        HomeActivity home = home();
        ((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.home_toolbar)).getMenu().performIdentifierAction(R.id.home_profile, 0);
        shadowOf(Looper.getMainLooper()).idle();
        View profile = home.getSupportFragmentManager().findFragmentById(R.id.modalFragments).requireView();

        withText(profile, home.getString(R.string.profile_settings)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingsHubActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        withText(profile, home.getString(R.string.profile_logout)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("logged out", SessionStateHolder.instance.state.isLoggedIn());
    }

    /**
     * The profile menu's personal details open their screen, which loads them: the load meets the
     * encrypted client, so after the progress the screen shows the app's error text.
     */
    @Test
    public void theProfileMenuOpensPersonalDetails() {
        HomeActivity home = home();
        ((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.home_toolbar)).getMenu().performIdentifierAction(R.id.home_profile, 0);
        shadowOf(Looper.getMainLooper()).idle();
        withText(home.getSupportFragmentManager().findFragmentById(R.id.modalFragments).requireView(),
                home.getString(R.string.profile_personal_details)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChangePersonalDetailsActivity details = Robolectric.buildActivity(ChangePersonalDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        LoginState.idleUntil(() -> withText(details.findViewById(android.R.id.content), home.getString(R.string.generic_error_title)) != null);
        assertNotNull(withText(details.findViewById(android.R.id.content), home.getString(R.string.generic_error_title)));
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
