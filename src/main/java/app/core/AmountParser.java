package app.core;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;

/**
 * Parses amounts the user types, which use the separators of the app's locale ({@link
 * #formatSymbols}, set by the application on each locale change). Backend values (plain decimal
 * strings) are parsed by AmountTextFormatter.parseDecimal.
 */
public final class AmountParser {
    public static DecimalFormatSymbols formatSymbols = DecimalFormatSymbols.getInstance();

    private AmountParser() {
    }

    /**
     * The amount the user typed, or null when the text is empty or not wholly an amount.
     */
    public static Number parseOrNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        DecimalFormat format = new DecimalFormat("#,##0.###", formatSymbols);
        format.setParseBigDecimal(true);
        ParsePosition position = new ParsePosition(0);
        Number number = format.parse(trimmed, position);
        if (number == null || position.getIndex() != trimmed.length()) {
            return null;
        }
        return number;
    }
}
