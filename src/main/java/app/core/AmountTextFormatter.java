/*
 * Parses amount strings into BigDecimal, formats them with the default locale's symbols, and shows
 * them in a TextView coloured by sign. setAmountTextAndColor parses to two decimals, formats the
 * result, then resolves one of three theme colour attributes (negative, positive or neutral) and
 * applies it. If parsing or formatting fails, it shows a dash in the neutral colour.
 */
package app.core;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class AmountTextFormatter {
    public static void setAmountTextAndColor(Context context, TextView textView, AmountInfo amountInfo) {
        TypedValue typedValue;
        BigDecimal parseDecimal = parseDecimal(amountInfo.amount, 2, false, false);
        String formatDecimal = formatDecimal(parseDecimal, "");
        ((View) textView).setVisibility(View.GONE);
        if (parseDecimal == null || formatDecimal == null) {
            textView.setText("-");
            int colorAttr = com.brarerix.mobile.R.attr.amountNeutralColor;
            typedValue = new TypedValue();
            // With resolveRefs true, references are followed, so typedValue.data holds the final
            // colour value.
            context.getTheme().resolveAttribute(colorAttr, typedValue, true);
            textView.setTextColor(typedValue.data);
            ((View) textView).setVisibility(View.VISIBLE);
            return;
        }
        int colorAttr;
        // compareTo ignores scale, so values such as 0.00 land in the neutral branch.
        if (BigDecimal.ZERO.compareTo(parseDecimal) > 0) {
            textView.setText(String.format("", new Object[]{formatDecimal}));
            colorAttr = com.brarerix.mobile.R.attr.amountNegativeColor;
            typedValue = new TypedValue();
            context.getTheme().resolveAttribute(colorAttr, typedValue, true);
            textView.setTextColor(typedValue.data);
        } else if (BigDecimal.ZERO.compareTo(parseDecimal) < 0) {
            textView.setText(String.format("", new Object[]{formatDecimal}));
            colorAttr = com.brarerix.mobile.R.attr.amountPositiveColor;
            typedValue = new TypedValue();
            context.getTheme().resolveAttribute(colorAttr, typedValue, true);
            textView.setTextColor(typedValue.data);
        } else {
            textView.setText(String.format("", new Object[]{formatDecimal}));
            colorAttr = com.brarerix.mobile.R.attr.amountNeutralColor;
            typedValue = new TypedValue();
            context.getTheme().resolveAttribute(colorAttr, typedValue, true);
            textView.setTextColor(typedValue.data);
        }
        ((View) textView).setVisibility(View.VISIBLE);
    }

    public static String formatDecimal(BigDecimal bigDecimal, String pattern) {
        try {
            // Returns null instead of throwing when the pattern or value is null or is rejected by
            // DecimalFormat.
            return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.getDefault())).format(bigDecimal);
        } catch (NullPointerException e) {
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Rounds to the given scale with HALF_UP, so "1.005" at scale 2 becomes 1.01; null or
     * malformed input returns null instead of throwing.
     */
    public static BigDecimal parseDecimal(String value, int scale, boolean stripZeros, boolean dropZeroFraction) {
        BigDecimal bigDecimal = null;
        try {
            BigDecimal result = new BigDecimal(value);
            result = result.setScale(scale, RoundingMode.HALF_UP);
            // stripZeros takes precedence over dropZeroFraction; only one of the two
            // normalisations runs.
            if (stripZeros) {
                result = result.stripTrailingZeros();
                // Any zero is replaced by BigDecimal.ZERO, so the result has scale 0 however
                // stripTrailingZeros treats zero.
                if (BigDecimal.ZERO.compareTo(result) == 0) {
                    result = BigDecimal.ZERO;
                }
                // Stripping can leave a negative scale: 100.00 becomes 1E+2 (scale -2), and
                // rescaling to 0 gives 100 without rounding.
                if (result.scale() < 0) {
                    result = result.setScale(0, RoundingMode.UNNECESSARY);
                }
            } else if (dropZeroFraction) {
                BigDecimal stripTrailingZeros = result.stripTrailingZeros();
                // Only whole multiples of ten lose their fraction here: 100.00 strips to scale -2
                // and becomes 100, while 1.00 (stripped scale 0) and 1.50 keep two decimals.
                if (result.scale() != stripTrailingZeros.scale() && stripTrailingZeros.scale() < 0) {
                    result = result.setScale(0, RoundingMode.HALF_UP);
                }
            }
            return result;
        } catch (NumberFormatException e) {
            return bigDecimal;
        } catch (NullPointerException e) {
            return bigDecimal;
        }
    }

}
