package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerix.mobile.R;
import com.brarerix.mobile.home.HomeActivity;
import com.brarerix.mobile.moneytransfer.MoneyTransferActivity;
import com.brarerix.mobile.module.paymentrequest.PaymentRequestActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import oneapp.agreements2.internal.parser.AgreementTypeAdapter;
import testsupport.LoginState;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * View one account's page: home shows the agreements overview (AgreementsFragment); tapping an
 * agreement (the overview adapter's AgreementSelectedRef) opens AgreementActivity with the
 * agreement's UUID, which shows that agreement's page: its name, balance and offered operations, and
 * its transactions. Then the overview's quick actions (ActionClickedRef).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AgreementsOverviewSelectionTest {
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

    private static Agreement agreement(String id, boolean visible) {
        return agreement(id, visible, "");
    }

    private static Agreement agreement(String id, boolean visible, String more) {
        String json = "{" + more + "\"id\":\"" + id + "\",\"type\":\"" + id.substring(0, id.indexOf('-')) + "\",\"visible\":" + visible + ",\"holderName\":\"J. Jansen\","
                + "\"productName\":\"Betaalrekening\",\"balance\":{\"value\":1250.40,\"currency\":\"EUR\"},"
                + "\"commercialId\":{\"type\":\"IBAN\",\"value\":\"" + id.substring(id.indexOf('-') + 1) + "\"}}";
        return new AgreementParser(new AgreementTypeAdapter()).parseAgreement(new Response(200,
                new ResponseBody(json.getBytes(StandardCharsets.UTF_8), "application/json"), new Header[0]));
    }

    /** Home, which shows the agreements overview, the overview holding these agreements. */
    private static AgreementsFragment overview(Agreement... agreements) {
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
        repository.channel.offer(new OverviewResponse.OverviewSuccess(Arrays.asList(agreements), null, null, null));
        return (AgreementsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void selectingAnAgreementOpensItsPage() {
        LoginState.logIn(AccountType2.PRIVATE);
        Agreement current = agreement("CURRENT-NL91INGB0001234567", true, "\"links\":[" + link("transactions", "/agreements/1/transactions")
                + "," + link("transfer", "/t") + "," + link("paymentrequest", "/r") + "," + link("details", "/d")
                + "," + link("search", "/agreements/1/search") + "," + link("transferschedules", "/agreements/1/schedules") + "],");
        AgreementsFragment fragment = overview(current);

        new AgreementSelectedRef(fragment).invoke(current);
        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(current.getUuid(), opened.getSerializableExtra("ARG_AGREEMENT_UUID"));

        AgreementActivity agreementActivity = Robolectric.buildActivity(AgreementActivity.class, opened).setup().get();
        AgreementPageFragment page = (AgreementPageFragment) agreementActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        View view = page.requireView();
        assertEquals("Betaalrekening", ((TextView) view.findViewById(R.id.agreement_page_name)).getText().toString());
        assertEquals("€1,250.40", ((TextView) view.findViewById(R.id.agreement_page_balance)).getText().toString());
        ViewGroup actions = view.findViewById(R.id.agreement_page_actions);
        assertEquals("the offered operations that have an action item, search, planned payments and the settings", 5, actions.getChildCount());
        assertEquals(agreementActivity.getString(R.string.transactions__action_transfer), ((Button) actions.getChildAt(0)).getText().toString());

        // the transactions request meets the encrypted proxy client, which refuses it
        LoginState.idleUntil(() -> view.findViewById(R.id.agreement_page_error).getVisibility() == View.VISIBLE);

        page.onTransactionsLoaded(new TransactionsParserImpl(ComponentResolver.getComponent(page).getGson()).parseResponse(
                new Response(200, new ResponseBody(("{\"transactions\":[{\"id\":\"t1\",\"executionDate\":\"2026-12-01\","
                        + "\"amount\":{\"value\":-12.50,\"currency\":\"EUR\"},\"subject\":\"Albert Heijn\","
                        + "\"counterAccount\":{\"accountNumber\":{\"value\":\"NL20INGB0007654321\"},\"name\":\"Albert Heijn\"}}]}").getBytes(StandardCharsets.UTF_8),
                        "application/json"), new Header[0])));
        RecyclerView list = view.findViewById(R.id.agreement_page_transactions);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("the day, the transaction and the footer", 3, list.getAdapter().getItemCount());
        assertEquals("Albert Heijn", ((TextView) list.getChildAt(1).findViewById(R.id.transaction_row_subject)).getText().toString());

        actions.getChildAt(0).performClick();
        Intent transfer = shadowOf(agreementActivity).getNextStartedActivity();
        assertEquals(MoneyTransferActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals("paid from the page's agreement", current.getUuid().toString(),
                ((MoneyTransferFormBundle) transfer.getParcelableExtra("ARG_MONEY_TRANSFER_BUNDLE")).sourceId);

        // a tapped transaction opens its details, whose transfer is paid again to its payee from the agreement
        list.getChildAt(1).performClick();
        agreementActivity.getSupportFragmentManager().executePendingTransactions();
        View details = agreementActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView();
        assertEquals("Albert Heijn", ((TextView) details.findViewById(R.id.transaction_details_subject)).getText().toString());
        details.findViewById(R.id.transaction_details_transfer).performClick();
        MoneyTransferFormBundle again = shadowOf(agreementActivity).getNextStartedActivity().getParcelableExtra("ARG_MONEY_TRANSFER_BUNDLE");
        assertEquals(current.getUuid().toString(), again.sourceId);
        assertEquals("Albert Heijn", again.destination.name);
        assertEquals("NL20INGB0007654321", again.destination.number.value);

        // "search similar" opens the agreement's search on the payee, whose request meets the encrypted client
        agreementActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView()
                .findViewById(R.id.transaction_details_search_similar).performClick();
        agreementActivity.getSupportFragmentManager().executePendingTransactions();
        View search = agreementActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView();
        assertEquals("Albert Heijn", ((TextView) search.findViewById(R.id.transaction_search_query)).getText().toString());
        LoginState.idleUntil(() -> search.findViewById(R.id.transaction_search_error).getVisibility() == View.VISIBLE);
        // and so does the page's search action
        agreementActivity.getSupportFragmentManager().popBackStackImmediate();
        agreementActivity.getSupportFragmentManager().popBackStackImmediate();
        ((ViewGroup) agreementActivity.findViewById(R.id.agreement_page_actions)).getChildAt(2).performClick();
        agreementActivity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(agreementActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TransactionSearchFragment);
    }

    /** The transactions' next-page footer loads the page behind its link (the request meets the encrypted client: the error comes again); that page's rows follow. */
    @Test
    public void thePagesNextPageFooterLoadsTheNextPage() {
        LoginState.logIn(AccountType2.PRIVATE);
        Agreement current = agreement("CURRENT-NL91INGB0001234567", true, "\"links\":[" + link("transactions", "/agreements/1/transactions") + "],");
        overview(current);
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AgreementActivity.class).putExtra("ARG_AGREEMENT_UUID", current.getUuid())).setup().get();
        AgreementPageFragment page = (AgreementPageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TransactionListViewModel triggers = new androidx.lifecycle.ViewModelProvider(page).get(TransactionListViewModel.class);
        LoginState.idleUntil(() -> triggers.errorOccurred.getValue() != null);
        Object firstError = triggers.errorOccurred.getValue();
        page.onTransactionsLoaded(transactions(page, "t1", "Albert Heijn", "," + link("next", "/agreements/1/transactions?page=2")));
        RecyclerView list = page.requireView().findViewById(R.id.agreement_page_transactions);
        View footer = rowsOf(list).get(activity.getString(R.string.agreement_page_next_page));
        footer.performClick();
        LoginState.idleUntil(() -> triggers.errorOccurred.getValue() != firstError);
        assertTrue("the next page was asked for", triggers.errorOccurred.getValue() != firstError);

        page.onTransactionsLoaded(transactions(page, "t2", "Bakker", ""), true);
        java.util.Map<String, View> rows = rowsOf(list);
        assertTrue(rows.toString(), rows.containsKey("Albert Heijn") && rows.containsKey("Bakker"));
        assertNull("no next page after the last", rows.get(activity.getString(R.string.agreement_page_next_page)));
    }

    /** The page's search lists its results in their forms: its header, a day as its date, the transaction, the footer saying there are no more. */
    @Test
    public void thePagesSearchShowsItsResultsInTheirForms() {
        LoginState.logIn(AccountType2.PRIVATE);
        Agreement current = agreement("CURRENT-NL91INGB0001234567", true, "\"links\":[" + link("search", "/agreements/1/search") + "],");
        overview(current);
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AgreementActivity.class).putExtra("ARG_AGREEMENT_UUID", current.getUuid())).setup().get();
        ((ViewGroup) activity.findViewById(R.id.agreement_page_actions)).getChildAt(0).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        TransactionSearchFragment search = (TransactionSearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        search.onResults(current, transactions(search, "t1", "Albert Heijn", ""));
        java.util.Map<String, View> rows = rowsOf(search.requireView().findViewById(R.id.transaction_search_results));
        assertTrue(rows.toString(), rows.containsKey(activity.getString(R.string.transaction_search_results)) && rows.containsKey("Albert Heijn")
                && rows.containsKey(activity.getString(R.string.transaction_search_no_more)));
        assertTrue("the day as its date: " + rows, rows.keySet().stream().anyMatch(text -> text.contains("2026")));
    }

    /** A page of one transaction on 2026-12-01 whose links are its self link and moreLinks (each led by a comma). */
    private static TransactionsResponse transactions(androidx.fragment.app.Fragment page, String id, String subject, String moreLinks) {
        return new TransactionsParserImpl(ComponentResolver.getComponent(page).getGson()).parseResponse(new Response(200, new ResponseBody(("{\"transactions\":[{\"id\":\""
                + id + "\",\"executionDate\":\"2026-12-01\",\"amount\":{\"value\":-12.50,\"currency\":\"EUR\"},\"subject\":\"" + subject
                + "\"}],\"links\":[" + link("self", "/s") + moreLinks + "]}").getBytes(StandardCharsets.UTF_8), "application/json"), new Header[0]));
    }

    /** The laid-out rows of a list by their text (a transaction row by its subject). */
    private static java.util.Map<String, View> rowsOf(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        java.util.Map<String, View> rows = new java.util.HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row instanceof TextView ? (TextView) row : row.findViewById(R.id.transaction_row_subject);
            rows.put(text != null ? text.getText().toString() : "", row);
        }
        return rows;
    }

    /** The page's schedules operation opens its planned payments, whose request meets the encrypted client and shows the load error. */
    @Test
    public void thePagesSchedulesOpenItsPlannedPayments() {
        LoginState.logIn(AccountType2.PRIVATE);
        Agreement savings = agreement("SAVINGS-NL91INGB0001234568", true, "\"links\":[" + link("depositschedules", "/agreements/2/schedules") + "],");
        overview(savings);
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AgreementActivity.class).putExtra("ARG_AGREEMENT_UUID", savings.getUuid())).setup().get();
        ((ViewGroup) page.findViewById(R.id.agreement_page_actions)).getChildAt(0).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        PlannedPaymentsActivity planned = Robolectric.buildActivity(PlannedPaymentsActivity.class, opened).setup().get();
        assertTrue(planned.getSupportFragmentManager().findFragmentById(R.id.planned_payments_container) instanceof ResultsListFragment2);
        LoginState.idleUntil(() -> planned.findViewById(R.id.planned_payments_error).getVisibility() == View.VISIBLE);

        // a loaded order's row offers its operations (OperationsView); paying it again opens the transfer form to its payee
        PlannedPayment order = new PlannedPayment();
        order.typeCode = "2";
        order.name = "Verhuurder";
        order.iban = "NL20INGB0007654321";
        order.accountNumber = "NL91INGB0001234568";
        order.amount = new java.math.BigDecimal("750.00");
        OrdersOverviewViewModelProvider.obtainOrdersOverviewViewModel(planned, new OrdersOverviewInjector()).state.results
                .setValue(new ResultEvent.Loaded(new ResultEvent.Page(Arrays.asList(new PlannedPaymentOccurence(order, 2027, 1, 15)))));
        android.widget.ListView list = planned.findViewById(android.R.id.list);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(planned.getString(R.string.operation_make_payment), ((TextView) row.findViewById(R.id.operation_slot_1_label)).getText().toString());
        assertEquals(planned.getString(R.string.operation_share), ((TextView) row.findViewById(R.id.operation_slot_3_label)).getText().toString());
        row.findViewById(R.id.operation_slot_1).performClick();
        Intent pay = shadowOf(planned).getNextStartedActivity();
        assertEquals(MoneyTransferActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("NL20INGB0007654321", ((MoneyTransferFormBundle) pay.getParcelableExtra("ARG_MONEY_TRANSFER_BUNDLE")).destination.number.value);
        // the form is paid from the order's agreement (no accountId: its number comes from its id), with the order's amount
        MoneyTransferActivity screen = Robolectric.buildActivity(MoneyTransferActivity.class, pay).setup().get();
        assertEquals("SAVINGS", screen.getPresenter().productType);
        assertEquals("750.00", screen.getController().getBehavior().getDefaults().toTransferData(((TransferFragment) screen
                .getSupportFragmentManager().findFragmentByTag("MONEY_TRANSFER_FORM_FRAGMENT_TAG")).getTransferArgs()).amount.value);
    }

    /** A direct debit's details request its refund, which meets the encrypted client and shows the error; a refund the bank gives is shown to confirm. */
    @Test
    public void aDirectDebitsDetailsRequestItsRefund() {
        LoginState.logIn(AccountType2.PRIVATE);
        AgreementPageFragment page = pageListing("{\"id\":\"t2\",\"executionDate\":\"2026-12-02\",\"iconId\":\"PAY-IC\","
                + "\"amount\":{\"value\":-45.00,\"currency\":\"EUR\"},\"subject\":\"Energie BV\"}");
        AgreementActivity activity = (AgreementActivity) page.requireActivity();
        RecyclerView list = page.requireView().findViewById(R.id.agreement_page_transactions);
        list.getChildAt(1).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        TransactionDetailsFragment details = (TransactionDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        details.requireView().findViewById(R.id.transaction_details_refund).performClick();
        LoginState.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("generalMessageDialog") != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("generalMessageDialog"));

        Refund refund = new Refund();
        refund.showRefundPeriod = true;
        refund.refundDays = 56;
        refund.date = new java.util.Date();
        refund.fromAccountNumber = "NL91INGB0001234567";
        refund.counterAccountNumber = "NL20INGB0007654321";
        refund.counterAccountName = "Energie BV";
        refund.transactionId = "t2";
        refund.amount = new java.math.BigDecimal("4500");
        refund.currency = java.util.Currency.getInstance("EUR");
        details.getEvents().update(new Consumable<>(new RefundEvent.ShowRefund(refund)));
        LoginState.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ShowRefundFragment);
        View shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView();
        assertEquals("Energie BV", ((TextView) shown.findViewById(R.id.counter_account_name)).getText().toString());
        assertEquals("56 days", ((TextView) shown.findViewById(R.id.refund_period_value)).getText().toString());
        // confirming it meets the encrypted client too, and the error is shown again
        ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("generalMessageDialog")).dismiss();
        activity.getSupportFragmentManager().executePendingTransactions();
        shown.findViewById(R.id.sendButton).performClick();
        LoginState.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("generalMessageDialog") != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("generalMessageDialog"));
    }

    /** A transaction's details share it: the share choice (PdfShareActivity) opens with that transaction's receipt. */
    @Test
    public void aTransactionsDetailsShareItsReceipt() {
        LoginState.logIn(AccountType2.PRIVATE);
        AgreementPageFragment page = pageListing("{\"id\":\"t4\",\"executionDate\":\"2026-12-04\",\"amount\":{\"value\":-12.50,\"currency\":\"EUR\"},"
                + "\"subject\":\"Boekhandel\",\"subjectLines\":[\"Boekhandel\",\"Factuur 12\"]}");
        AgreementActivity activity = (AgreementActivity) page.requireActivity();
        ((RecyclerView) page.requireView().findViewById(R.id.agreement_page_transactions)).getChildAt(1).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView()
                .findViewById(R.id.transaction_details_share).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfShareActivity.class.getName(), opened.getComponent().getClassName());
        PdfLayout receipt = opened.getParcelableExtra("pdflayout");
        boolean active = ((com.brarerix.mobile.INGApplication) activity.getApplication()).subscriptionsService.isActive();
        assertEquals(activity.getString(active ? R.string.receipt_subscription_active : R.string.receipt_subscription_inactive),
                receipt.items.get(0).getTags()[0]);
        assertEquals(Arrays.asList("Boekhandel", "Factuur 12"), Arrays.asList(receipt.items.get(1).getTags()));
        assertEquals(activity.getString(R.string.receiptpdf_amount), receipt.items.get(3).title);
        // a euro amount, not the app's currency: the pattern's sign becomes the euro sign, which the receipt spaces
        assertEquals(Arrays.asList("€  -12.50"), Arrays.asList(receipt.items.get(3).getTags()));
    }

    /** A current account's page, opened as a row tap opens it, listing the transaction handed to it (JSON), its list laid out. */
    private static AgreementPageFragment pageListing(String transaction) {
        Agreement current = agreement("CURRENT-NL91INGB0001234567", true);
        overview(current);
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AgreementActivity.class).putExtra("ARG_AGREEMENT_UUID", current.getUuid())).setup().get();
        AgreementPageFragment page = (AgreementPageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        page.onTransactionsLoaded(new TransactionsParserImpl(ComponentResolver.getComponent(page).getGson()).parseResponse(
                new Response(200, new ResponseBody(("{\"transactions\":[" + transaction + "]}").getBytes(StandardCharsets.UTF_8),
                        "application/json"), new Header[0])));
        RecyclerView list = page.requireView().findViewById(R.id.agreement_page_transactions);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return page;
    }

    /** With forecasting off in the session the page's list opens with its introduction, whose button switches it on (ForecastingLoaderCallbacks): the save meets the encrypted client and shows the error. */
    @Test
    public void thePagesForecastingIntroductionSwitchesItOn() {
        LoginState.logIn(AccountType2.PRIVATE);
        FeatureAccess.setStatus(SessionStateHolder.instance.state, Feature2.Forecasting, SessionValue.OFF);
        SessionStateHolder.instance.state.sessionToken = "session-1"; // the token a login's answer gives its session
        AgreementPageFragment page = pageListing("{\"id\":\"t3\",\"executionDate\":\"2026-12-03\","
                + "\"amount\":{\"value\":-8.00,\"currency\":\"EUR\"},\"subject\":\"Bakker\"}");
        RecyclerView list = page.requireView().findViewById(R.id.agreement_page_transactions);
        assertEquals("the introduction, the day, the transaction and the footer", 4, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        LoginState.idleUntil(() -> page.requireActivity().getSupportFragmentManager().findFragmentByTag("generalMessageDialog") != null);
        assertNotNull(page.requireActivity().getSupportFragmentManager().findFragmentByTag("generalMessageDialog"));
        assertEquals(SessionValue.OFF, FeatureAccess.getStatus(SessionStateHolder.instance.state, Feature2.Forecasting));
    }

    /** The page's settings button opens the agreement's settings page, which shows its IBAN. */
    @Test
    public void thePagesSettingsButtonOpensItsSettingsPage() {
        LoginState.logIn(AccountType2.PRIVATE);
        Agreement current = agreement("CURRENT-NL91INGB0001234567", true);
        overview(current);
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AgreementActivity.class).putExtra("ARG_AGREEMENT_UUID", current.getUuid())).setup().get();
        page.findViewById(R.id.agreement_page_settings).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        AgreementSettingsPageActivity settings = Robolectric.buildActivity(AgreementSettingsPageActivity.class, opened).setup().get();
        AgreementSettingsPageFragment fragment = (AgreementSettingsPageFragment) settings.getSupportFragmentManager()
                .findFragmentById(R.id.activity_agreement_settinspage_container);
        TextView iban = fragment.getBinding().agreements2AspPaymentAccountCardView.agreements2AspPaymentAccountViewIban.itemValue;
        LoginState.idleUntil(() -> iban.getText().length() > 0);
        assertEquals("NL91INGB0001234567", iban.getText().toString().replace(" ", ""));
    }

    /** A credit card's page shows its details: the spending against its limit and the overdue notice. */
    @Test
    public void aCreditCardsPageShowsItsSpending() {
        LoginState.logIn(AccountType2.PRIVATE);
        Agreement card = agreement("CARD-NL03INGB0000000003", true, "\"creditLimit\":{\"value\":2500,\"currency\":\"EUR\"},"
                + "\"unbilledAmount\":{\"value\":300,\"currency\":\"EUR\"},\"availableCreditAmount\":{\"value\":2200,\"currency\":\"EUR\"},"
                + "\"hasOverdueNotice\":true,");
        overview(card);
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AgreementActivity.class).putExtra("ARG_AGREEMENT_UUID", card.getUuid())).setup().get();
        ViewGroup details = page.findViewById(R.id.agreement_page_details);
        assertTrue(details.getChildAt(0) instanceof CreditCardAgreementDetailView);
        assertEquals(View.VISIBLE, details.findViewById(oneapp.agreements2.R.id.credit_card_bar_graph_group).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(oneapp.agreements2.R.id.credit_card_payment_overdue_message_card_view).getVisibility());
    }

    /** Planned payments that load again empty show the empty message alone, not the rows of the load before. */
    @Test
    public void plannedPaymentsLoadedAgainEmptyHideTheEarlierRows() {
        LoginState.logIn(AccountType2.PRIVATE);
        Agreement savings = agreement("SAVINGS-NL91INGB0001234568", true, "\"links\":[" + link("depositschedules", "/agreements/2/schedules") + "],");
        overview(savings);
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AgreementActivity.class).putExtra("ARG_AGREEMENT_UUID", savings.getUuid())).setup().get();
        ((ViewGroup) page.findViewById(R.id.agreement_page_actions)).getChildAt(0).performClick();
        PlannedPaymentsActivity planned = Robolectric.buildActivity(PlannedPaymentsActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        LoginState.idleUntil(() -> planned.findViewById(R.id.planned_payments_error).getVisibility() == View.VISIBLE);
        PlannedPayment order = new PlannedPayment();
        order.typeCode = "2";
        order.name = "Verhuurder";
        order.iban = "NL20INGB0007654321";
        order.accountNumber = "NL91INGB0001234568";
        order.amount = new java.math.BigDecimal("750.00");
        androidx.lifecycle.MutableLiveData<ResultEvent> results = OrdersOverviewViewModelProvider.obtainOrdersOverviewViewModel(planned, new OrdersOverviewInjector()).state.results;
        results.setValue(new ResultEvent.Loaded(new ResultEvent.Page(Arrays.asList(new PlannedPaymentOccurence(order, 2027, 1, 15)))));
        android.widget.ListView list = planned.findViewById(android.R.id.list);
        assertEquals(View.VISIBLE, list.getVisibility());
        results.setValue(new ResultEvent.Loaded(new ResultEvent.Page(java.util.Collections.emptyList())));
        assertEquals(View.VISIBLE, planned.findViewById(R.id.orders_overview_empty).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    /** A loyalty agreement's page shows its quick links card, the points link first. */
    @Test
    public void aLoyaltyPageShowsItsQuickLinks() {
        LoyaltyScreenBinding loyalty = DataBindingUtil.getBinding(detailsOf(agreement("LOYALTY-NL04INGB0000000004", true)).getChildAt(0));
        TextView first = (TextView) loyalty.footerBinding.firstLink.container.getChildAt(1);
        assertEquals(RuntimeEnvironment.getApplication().getString(oneapp.agreements2.R.string.loyalty_quick_link_first_title), first.getText().toString());
    }

    /** A loan's page shows its remaining term and its next payment. */
    @Test
    public void aLoansPageShowsItsTermAndNextPayment() {
        LoanDetailsBinding loan = DataBindingUtil.getBinding(detailsOf(agreement("LOAN-NL05INGB0000000005", true, "\"interest\":{\"percentage\":3.5},"
                + "\"nextPayment\":{\"amount\":{\"value\":250,\"currency\":\"EUR\"}},\"remainingTerms\":{\"count\":24,\"termUnit\":\"MONTHS\"},")).getChildAt(0));
        assertEquals("24 months", loan.remainingBinding.descriptionView.getText().toString());
        assertEquals(View.VISIBLE, loan.paymentBinding.getRoot().getVisibility());
    }

    /** An insurance's page offers its terms, which open in the browser. */
    @Test
    public void anInsurancesPageOpensItsTerms() {
        ViewGroup details = detailsOf(agreement("INSURANCE-NL06INGB0000000006", true, "\"links\":[" + link("terms", "https://insurance.test/terms") + "],"));
        View terms = details.findViewById(oneapp.agreements2.R.id.terms_title);
        ((View) terms.getParent()).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://insurance.test/terms", opened.getDataString());
    }

    /** An investment's page loads its portfolio, which meets the encrypted proxy client: the page shows its error. */
    @Test
    public void anInvestmentsPageLoadsItsPortfolio() {
        ViewGroup details = detailsOf(agreement("INVESTMENT-NL07INGB0000000007", true, "\"links\":[" + link("portfolio", "/agreements/7/portfolio") + "],"));
        View page = (View) details.getParent();
        LoginState.idleUntil(() -> page.findViewById(R.id.agreement_page_error).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.agreement_page_error).getVisibility());
    }

    /** An investment that links to the trading app offers it on its page; the app is not installed, so its store page opens. */
    @Test
    public void anInvestmentsPageOpensTheTradingApp() {
        detailsOf(agreement("INVESTMENT-NL08INGB0000000008", true, "\"links\":[" + link("gotoinvestmentapp", "/i") + "],")).getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InvestmentsActivity investments = Robolectric.buildActivity(InvestmentsActivity.class, opened).setup().get();
        assertEquals("http://play.google.com/store/apps/details?id=com.example.investment",
                shadowOf(investments).getNextStartedActivity().getDataString());
    }

    /** The details part of the page that an overview row tap opens for this agreement. */
    private static ViewGroup detailsOf(Agreement agreement) {
        LoginState.logIn(AccountType2.PRIVATE);
        overview(agreement);
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AgreementActivity.class).putExtra("ARG_AGREEMENT_UUID", agreement.getUuid())).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return page.findViewById(R.id.agreement_page_details);
    }

    private static String link(String rel, String href) {
        return "{\"rel\":\"" + rel + "\",\"href\":\"" + href + "\"}";
    }

    /** The overview's quick actions (its row of ActionButtons): a transfer opens the form paid from the preferred visible agreement (found by the UUID the form names it by), else the first visible one. */
    @Test
    public void quickActionsOpenTheirScreens() {
        LoginState.logIn(AccountType2.PRIVATE);
        Agreement hidden = agreement("CURRENT-NL02INGB0000000002", false);
        Agreement first = agreement("CURRENT-NL03INGB0000000003", true);
        Agreement preferred = agreement("CURRENT-NL04INGB0000000004", true);
        preferred.preferred = true;
        AgreementsFragment fragment = overview(hidden, first, preferred);

        MoneyTransferActivity screen = Robolectric.buildActivity(MoneyTransferActivity.class, transferIntent(fragment)).setup().get();
        assertEquals("the flow is built for the paying agreement found", "CURRENT", screen.getPresenter().productType);
        TransferFragment form = (TransferFragment) screen.getSupportFragmentManager().findFragmentByTag("MONEY_TRANSFER_FORM_FRAGMENT_TAG");
        assertEquals("paid from it", "NL04INGB0000000004",
                screen.getController().getBehavior().getDefaults().toTransferData(form.getTransferArgs()).sourceAccount.value);

        preferred.preferred = false;
        hidden.preferred = true;
        assertEquals("a hidden agreement is never the source", first.getUuid().toString(),
                ((MoneyTransferFormBundle) transferIntent(fragment).getParcelableExtra("ARG_MONEY_TRANSFER_BUNDLE")).sourceId);

        fragment.requireView().findViewById(R.id.agreements2__action_scan).performClick();
        assertEquals(ScannerActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        fragment.requireView().findViewById(R.id.agreements2__action_request).performClick();
        assertEquals(PaymentRequestActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        ActionButton other = new ActionButton(fragment.requireContext());
        other.setId(R.id.fragment_container);
        new ActionClickedRef(fragment).invoke(other);
        assertNull("another button opens nothing", shadowOf(fragment.requireActivity()).getNextStartedActivity());
    }

    private static Intent transferIntent(AgreementsFragment fragment) {
        fragment.requireView().findViewById(R.id.agreements2__action_transfer).performClick();
        Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(MoneyTransferActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.getParcelableExtra("ARG_MONEY_TRANSFER_BUNDLE"));
        return intent;
    }
}
