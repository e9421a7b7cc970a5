// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.format;

import java.util.Locale;

public final class ValueFormatter {
    private ValueFormatter() {
    }

    public static String formatValue(Double value) {
        return value == null ? "-" : String.format(Locale.US, "%.2f", value);
    }

    // A 0/1 flag value: "-" when absent, "1" when set, "0" otherwise.
    public static String formatFlag(Double value) {
        return value == null ? "-" : (value != 0.0 ? "1" : "0");
    }
}
