/*
 * Checks that validate returns normally for an IBAN with a correct checksum and otherwise throws
 * ApiErrorException carrying the error code given to the constructor.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class IbanValidatorTest {
    @Test
    public void acceptsAnIbanWithAValidChecksum() throws ApiErrorException {
        new IbanValidator("NL91ABNA0417164300", "E1").validate();
        // Lowercase input is accepted.
        new IbanValidator("gb82west12345698765432", "E1").validate();
    }

    @Test
    public void rejectsAWrongChecksumOrLengthWithTheGivenCode() {
        // The three cases are a checksum changed from 91 to 92, an IBAN too short, and a country
        // code starting with a digit.
        for (String iban : new String[] {"NL92ABNA0417164300", "NL9", "1L91ABNA0417164300"}) {
            try {
                new IbanValidator(iban, "E_IBAN").validate();
                fail(iban);
            } catch (ApiErrorException e) {
                assertEquals("E_IBAN", e.errorCode);
            }
        }
    }
}
