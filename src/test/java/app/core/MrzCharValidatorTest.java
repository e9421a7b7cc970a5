/*
 * Checks MrzCharValidator on code-point arrays for check fields and for name fields, and checks
 * how its stripping helpers turn fillers and whitespace into plain text. Each result is read from
 * its value field.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Character rules of the ICAO 9303 machine readable zone: A-Z, 0-9 and the filler '<'.
public class MrzCharValidatorTest {
    /**
     * One shared instance from getInstance serves every test.
     */
    private final MrzCharValidator validator = MrzCharValidator.getInstance();

    /**
     * The validator takes code points instead of a String, so input is converted first.
     */
    private static int[] cp(String s) {
        return s.codePoints().toArray();
    }

    @Test
    public void checkFieldsAcceptOnlyUppercaseLettersDigitsAndFillers() {
        // Runs of fillers are allowed in check fields, while lowercase letters, a space and a
        // hyphen each fail.
        assertTrue(validator.isValidCheckChars(cp("L898902C3")).value);
        assertTrue(validator.isValidCheckChars(cp("ZE184226B<<<<<")).value);
        assertFalse(validator.isValidCheckChars(cp("l898902c3")).value);
        assertFalse(validator.isValidCheckChars(cp("L898 902C3")).value);
        assertFalse(validator.isValidCheckChars(cp("L898-902C3")).value);
    }

    @Test
    public void namesAcceptOnlyLettersWithFillersIgnored() {
        // Fillers are ignored, but a string made only of fillers fails, so a name needs at least
        // one letter. Digits, apostrophes and the accented letter fail.
        assertTrue(validator.isValidNameChars(cp("ERIKSSON<<ANNA<MARIA")).value);
        assertFalse(validator.isValidNameChars(cp("<<<<")).value);
        assertFalse(validator.isValidNameChars(cp("ANNA2")).value);
        assertFalse(validator.isValidNameChars(cp("O'BRIEN")).value);
        assertFalse(validator.isValidNameChars(cp("\u00c9LISE")).value);
    }

    @Test
    public void fillersBecomeSpacesAndAreTrimmed() {
        // Each '<' becomes one space and trailing spaces are trimmed, so "<<" between names leaves
        // two spaces. Only fillers leave nothing, giving null.
        assertEquals("ERIKSSON  ANNA MARIA", MrzCharValidator.stripFiller("ERIKSSON<<ANNA<MARIA<<<<").value);
        assertNull(MrzCharValidator.stripFiller("<<<<<").value);
    }

    @Test
    public void whitespaceIsAlwaysRemovedAndFillersOnlyFromNames() {
        // With true, fillers and whitespace are both removed. With false, only whitespace goes and
        // the filler stays.
        assertEquals("ERIKSSONANNA", validator.stripFillerAndWhitespace(true, "ERIKSSON<< ANNA").value);
        assertEquals("L898902C<", validator.stripFillerAndWhitespace(false, "L898 902C<").value);
    }
}
