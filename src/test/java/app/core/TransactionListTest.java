package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brarerix.mobile.INGApplication;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * View the transaction list: a page of an account's transactions as the backend sends it, read by
 * the transactions parser with the app's Gson, and the rows the list shows for it (pending
 * transactions first, then the booked ones by day, newest first, then the paging footer). The
 * agreement page lists them (AgreementsOverviewSelectionTest; TransactionListAdapter is the planned
 * payments' list).
 */
// The launch test's graphics mode: one Robolectric sandbox for the tests that install the key store stand-in.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class TransactionListTest {
    private static final String DAY = "yyyy-MM-dd";

    private static String day(int daysAgo) {
        return new SimpleDateFormat(DAY, Locale.ROOT).format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo)));
    }

    private static String transaction(String id, String date, String amount, String name) {
        return "{\"id\":\"" + id + "\",\"executionDate\":\"" + date + "\",\"amount\":{\"value\":" + amount + ",\"currency\":\"EUR\"},"
                + "\"type\":{\"id\":\"BA\",\"description\":\"Betaalautomaat\"},\"subject\":\"" + name + "\","
                + "\"subjectLines\":[\"" + name + "\"],\"reservation\":false}";
    }

    private static TransactionsResponse.Success parse(String json) {
        INGApplication app = (INGApplication) RuntimeEnvironment.getApplication();
        Response response = new Response(200, new ResponseBody(json.getBytes(StandardCharsets.UTF_8), "application/json"), new Header[0]);
        return (TransactionsResponse.Success) new TransactionsParserImpl(app.getApplicationComponent().getGson()).parseResponse(response);
    }

    @Test
    public void aPageOfTransactionsBecomesThePendingRowsThenTheDaysNewestFirstThenMore() {
        String page = "{\"transactions\":[" + transaction("t1", day(3), "-12.50", "Albert Heijn") + ","
                + transaction("t2", day(1), "-3.20", "NS") + "," + transaction("t3", day(1), "1500.00", "Werkgever BV") + "],"
                + "\"pendingTransactions\":[" + transaction("p1", day(0), "-45.00", "Bol.com") + "],"
                + "\"links\":[{\"rel\":\"next\",\"href\":\"/agreements/a1/transactions?page=2\"}]}";

        TransactionsResponse.Success success = parse(page);
        List<Object> rows = new TransactionsAdapterDataComposer().createAdapterData(success, AgreementType.AGREEMENT_TYPE_PAYMENT,
                false, false, "EUR", false, new ArrayList<>());

        assertTrue(rows.get(0) instanceof PendingTransactionsHeader);
        assertEquals(1, ((PendingTransactionsHeader) rows.get(0)).count);
        assertEquals("p1", ((Transaction4) rows.get(1)).id);
        List<String> booked = new ArrayList<>();
        int days = 0;
        for (Object row : rows.subList(2, rows.size())) {
            if (row instanceof HeaderDay) {
                days++;
            } else if (row instanceof SelectableTransaction) {
                booked.add(((Transaction4) row).id);
            }
        }
        assertEquals("one header per day", 2, days);
        assertEquals("t1", booked.get(2));
        assertTrue(booked.subList(0, 2).contains("t2") && booked.subList(0, 2).contains("t3"));
        Object footer = rows.get(rows.size() - 1);
        assertTrue(footer instanceof NextPageFooter);
        assertEquals("/agreements/a1/transactions?page=2", ((NextPageFooter) footer).href);
    }

    /** The footer under the list: error, next page, end of list or no transactions at all. */
    @Test
    public void footerFollowsThePagingLinksAndErrors() {
        TransactionsAdapterDataComposer composer = new TransactionsAdapterDataComposer();
        String one = "\"transactions\":[" + transaction("t1", day(2), "-1.00", "x") + "]";
        List<Object> rows = composer.createAdapterData(parse("{" + one + ",\"links\":[{\"rel\":\"next\",\"href\":\"/n\"}]}"),
                AgreementType.AGREEMENT_TYPE_PAYMENT, false, true, "EUR", false, new ArrayList<>());
        assertSame("a failed load shows the error footer", ErrorFooter.INSTANCE, rows.get(rows.size() - 1));

        rows = composer.createAdapterData(parse("{" + one + ",\"links\":[{\"rel\":\"next\",\"href\":\"/n1\"},{\"rel\":\"next\",\"href\":\"/n2\"}]}"),
                AgreementType.AGREEMENT_TYPE_PAYMENT, false, false, "EUR", false, new ArrayList<>());
        assertSame("two next links: none is followed", EndOfListFooter.INSTANCE, rows.get(rows.size() - 1));

        rows = composer.createAdapterData(parse("{\"transactions\":[]}"), AgreementType.AGREEMENT_TYPE_SAVING, false, false, "EUR", false, new ArrayList<>());
        assertEquals(AgreementType.AGREEMENT_TYPE_SAVING, ((EmptyTransactionsFooter) rows.get(rows.size() - 1)).agreementType);

        rows = composer.createAdapterData(parse("{" + one + ",\"links\":[{\"rel\":\"next\",\"href\":\"/cards/n\"}]}"),
                AgreementType.AGREEMENT_TYPE_CREDIT, false, false, "EUR", false, new ArrayList<>());
        assertTrue("cards page on with their own footer", rows.get(rows.size() - 1) instanceof CreditNextPageFooter);
    }

    @Test
    public void aFailedOrBrokenPageIsANetworkError() {
        INGApplication app = (INGApplication) RuntimeEnvironment.getApplication();
        TransactionsParserImpl parser = new TransactionsParserImpl(app.getApplicationComponent().getGson());
        try {
            parser.parseResponse(new Response(500, new ResponseBody("{}".getBytes(StandardCharsets.UTF_8), "application/json"), new Header[0]));
            fail("a server error is not a page");
        } catch (Exception expected) {
            assertTrue(expected.toString(), expected instanceof NetworkException);
        }
        try {
            parser.parseResponse(new Response(200, new ResponseBody("{\"transactions\":[{\"id\":}".getBytes(StandardCharsets.UTF_8), "application/json"), new Header[0]));
            fail("broken JSON is not a page");
        } catch (Exception expected) {
            assertTrue(expected.toString(), expected instanceof NetworkException);
        }
    }
}
