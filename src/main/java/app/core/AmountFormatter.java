package app.core;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * The amount formatter of the amount views (oneapp.widgets.amountview.AmountFormatter, used by
 * AmountViews): amounts in major units with two decimals in the locale's notation.
 * formatPlain gives the magnitude without any sign (the views put negativePrefix or "+" before
 * it themselves); formatDisplay gives the amount as shown on its own, a negative one with
 * negativePrefix.
 */
public final class AmountFormatter {
    /** The sign written before a negative amount: the locale's minus sign. */
    public final String negativePrefix;
    private final NumberFormat numberFormat;

    public AmountFormatter(Locale locale) {
        this.numberFormat = NumberFormat.getNumberInstance(locale);
        this.numberFormat.setMinimumFractionDigits(2);
        this.numberFormat.setMaximumFractionDigits(2);
        this.numberFormat.setRoundingMode(RoundingMode.HALF_EVEN);
        this.negativePrefix = String.valueOf(new DecimalFormatSymbols(locale).getMinusSign());
    }

    /** The amount's magnitude, grouped and with two decimals, without a sign. */
    public String formatPlain(BigDecimal amount) {
        return numberFormat.format(amount.abs());
    }

    /** The amount as displayed: the plain form, with negativePrefix before a negative amount. */
    public String formatDisplay(BigDecimal amount) {
        String plain = formatPlain(amount);
        return amount.signum() < 0 ? negativePrefix + plain : plain;
    }
}
