/*
 * Maps each account type to a glyph character. PRIVATE and COMBINED share one glyph, and BUSINESS
 * has its own.
 */
package app.core;

import java.util.EnumMap;

public final class PinIconMap {
    private static EnumMap<AccountType2, Character> glyphMap = new EnumMap<AccountType2, Character>(AccountType2.class);

    static {
        glyphMap.put(AccountType2.PRIVATE,  '\ue934');
        glyphMap.put(AccountType2.BUSINESS, '\ue938');
        glyphMap.put(AccountType2.COMBINED, '\ue934');
    }

    public static char glyphFor(AccountType2 type) {
        // A missing or null type makes get return null, and unboxing that null throws. The catch
        // then returns the PRIVATE glyph.
        try { return glyphMap.get(type); } catch (Exception ignored) { return '\ue934'; }
    }
}
