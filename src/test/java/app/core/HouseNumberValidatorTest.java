/*
 * Checks that HouseNumberValidator.isValid accepts only non-empty strings of digits, rejecting a
 * letter suffix and a leading space.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HouseNumberValidatorTest {
    @Test
    public void acceptsDigitsOnly() {
        assertTrue(HouseNumberValidator.isValid("12"));
        assertFalse(HouseNumberValidator.isValid(""));
        assertFalse(HouseNumberValidator.isValid("12a"));
        assertFalse(HouseNumberValidator.isValid(" 7"));
    }
}
