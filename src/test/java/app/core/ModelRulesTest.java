package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brarerix.mobile.INGApplication;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Currency;
import java.util.Locale;

import oneapp.agreements2.internal.parser.AgreementTypeAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The conversion and formatting rules of accounts, agreements, amounts, addresses and categories. */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    private static AccountDetails loanDetails(String status) {
        String json = "{\"id\":\"LOAN-NL01LOAN\",\"type\":\"LOAN\",\"visible\":true,\"status\":\"" + status + "\",\"holderName\":\"J. Jansen\","
                + "\"productName\":\"Lening\",\"balance\":{\"value\":100.00,\"currency\":\"EUR\"},\"commercialId\":{\"type\":\"IBAN\",\"value\":\"NL01LOAN\"}}";
        Agreement agreement = new AgreementParser(new AgreementTypeAdapter()).parseAgreement(new Response(200,
                new ResponseBody(json.getBytes(StandardCharsets.UTF_8), "application/json"), new Header[0]));
        return ((INGApplication) RuntimeEnvironment.getApplication()).accountManager.toAccount(agreement).session;
    }

    /** An active loan shows as active and a blocked one as blocked. */
    @Test
    public void loanStatusMarksTheAccountActiveOrBlocked() {
        AccountDetails active = loanDetails("ACTIVE");
        assertTrue(active.isActive());
        assertFalse(active.isBlocked());
        AccountDetails blocked = loanDetails("BLOCKED");
        assertFalse(blocked.isActive());
        assertTrue(blocked.isBlocked());
    }

    /** A card account known only by its raw number is masked from that number. */
    @Test
    public void cardAccountWithOnlyARawNumberIsMasked() {
        Account card = new Account(AccountType.CREDIT_CARD_ACCOUNT, null, null, "Creditcard", "Creditcard", null,
                Currency.getInstance("EUR"), BigDecimal.ZERO, false, null, "5100123412345678");
        assertEquals("5100 **** **** 5678", card.getMaskedNumber());
    }

    /** The currency sign is left where the locale writes it before the number, and not where it follows. */
    @Test
    public void currencyPositionFollowsTheLocale() {
        Currency euro = Currency.getInstance("EUR");
        assertTrue(new AmountFormatter2(new Locale("nl", "NL"), euro).getCurrencyLeft());
        assertFalse(new AmountFormatter2(Locale.GERMANY, euro).getCurrencyLeft());
    }

    /** A house number with a suffix letter is a backend error, not a crash. */
    @Test
    public void addressWithASuffixLetterIsABackendError() throws Exception {
        try {
            AddressParser.parseAddress(new JSONObject("{\"address\":{\"city\":\"Delft\",\"streetName\":\"Markt\",\"postalCode\":\"2611GP\",\"residenceNumber\":\"12a\"}}"));
            fail();
        } catch (BackendException e) {
            assertEquals("900", e.errorCode);
        }
    }

    /** Incoming transfers from the user's own business accounts get their own category. */
    @Test
    public void businessTransfersFromOwnAccountsHaveTheirCategory() {
        assertEquals(CategoryGroup.BusinessFromYourAccounts, CategoryGroup.fromString("NL_B_IIN"));
    }

    /** A label keeps its text when the brand word is made readable for talkback. */
    @Test
    public void brandWordSpanStaysInsideTheLabel() {
        assertEquals("Inloggen", AccessibilityUtils.makeBrandWordAccessible("Inloggen").toString());
    }
}
