package app.core;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** How account numbers show on account rows, by account type (a plain Application: only resources are needed). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountNumberFormatterTest {
    @Test
    public void formatsEachAccountType() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        String prefix = resources.getString(com.brarerix.mobile.R.string.credit_card_prefix);
        assertEquals(prefix + "1234 **** **** 3456", AccountNumberFormatter.formatAccountNumber("CREDITCARD", "1234567890123456", resources));
        assertEquals(prefix + " **** **** ", AccountNumberFormatter.formatAccountNumber("CREDITCARD", "12345", resources));
        assertEquals("NL91 ABNA 0417 1643 00", AccountNumberFormatter.formatAccountNumber("IBAN", "nl91-abna.0417164300", resources).toUpperCase());
        assertEquals("1 234-5678", AccountNumberFormatter.formatAccountNumber("COMMCOMMS", "12345678", resources));
        assertEquals("1234", AccountNumberFormatter.formatAccountNumber("COMMCOMMS", "1234", resources));
    }
}
