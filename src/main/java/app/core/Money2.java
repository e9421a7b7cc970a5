/*
 * Immutable amount-and-currency value that renders itself as text. formatAmount parses the amount
 * to three decimals through AmountTextFormatter and picks a format pattern by whether a real
 * fractional part remains; toString puts the currency code in front. The static initializer sets
 * the key before filling symbolMap, because decodeChars reads that key.
 */
package app.core;

import android.os.Process;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public final class Money2 implements Serializable {
    // Key for decoding obfuscated strings, set in initConstants()
    private static long xorKey;

    public final String amount;
    public final String currency;

    private static final Map<String, String> symbolMap = new HashMap<>();

    public Money2(String amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public final String formatAmount(boolean dropZeroFraction) {
        String str = null;
        // Rounds to scale 3 with HALF_UP, so "1.23456" becomes 1.235; an unparseable amount leaves
        // str null.
        BigDecimal bigDecimal = AmountTextFormatter.parseDecimal(this.amount, 3, false, dropZeroFraction);
        if (bigDecimal != null) {
            if (!dropZeroFraction) {
                str = AmountTextFormatter.formatDecimal(bigDecimal, "");
            } else if (bigDecimal.scale() != bigDecimal.stripTrailingZeros().scale() && bigDecimal.stripTrailingZeros().scale() > 0) {
                str = AmountTextFormatter.formatDecimal(bigDecimal, "");
            } else {
                // Whole values get grouping and up to three optional decimals: 1.000 becomes "1",
                // and 1200 becomes "1,200" with the default locale's grouping separator.
                str = AmountTextFormatter.formatDecimal(bigDecimal, "###,##0.###;-###,##0.###");
            }
        }
        return str;
    }

    @Override
    public final String toString() {
        // Always drops a zero fraction for display; an unparseable amount renders as an empty
        // string, without the currency.
        String formatAmount = formatAmount(true);
        if (formatAmount == null) {
            return "";
        }

        if (this.currency != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.currency);
            sb.append(" ");
            sb.append(formatAmount);
            return sb.toString();
        }
        return formatAmount;
    }

    static void initConstants() {
        xorKey = -927409583907954200L;
    }

    // XOR-decodes an obfuscated string
    private static String decodeChars(char[] data, int varArg) {
        if (data.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] result = new char[data.length];
        for (int loopIndex = 0; loopIndex < data.length; loopIndex++) {
            result[loopIndex] = (char) (data[loopIndex] ^ loopIndex * varArg ^ xorKey);
        }
        return new String(result);
    }

    static {
        // Must run before the decodeChars call below, which mixes xorKey into each character.
        initConstants();
        symbolMap.put(decodeChars(new char[]{}, 2909 + (Process.myPid() >> 22)).intern(), "");
        symbolMap.put("", "$");
        symbolMap.put("", "");
    }

}
