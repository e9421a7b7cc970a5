/*
 * Checks that formatIban removes separators and regroups the characters into blocks of four joined
 * by single spaces.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IbanFormattingKtTest {
    @Test
    public void groupsTheIbanInBlocksOfFourWithoutATrailingSpace() {
        // 18 characters give four full blocks plus a final "00", with no trailing space. Eight
        // characters give exactly two blocks.
        assertEquals("NL91 ABNA 0417 1643 00", IbanFormattingKt.formatIban("NL91ABNA0417164300"));
        assertEquals("NL91 ABNA", IbanFormattingKt.formatIban("NL91ABNA"));
    }

    @Test
    public void dropsSeparatorsButKeepsMaskingAsterisks() {
        // Spaces, hyphens and dots are dropped before grouping, but the masking asterisks count as
        // characters.
        assertEquals("NL91 ABNA 0417 1643 00", IbanFormattingKt.formatIban("NL91 ABNA-0417.1643 00"));
        assertEquals("NL91 **** **** 1643 00", IbanFormattingKt.formatIban("NL91********164300"));
    }
}
