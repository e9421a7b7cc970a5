package app.core;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/** The display text (e.g. "€ 12,50", Dutch notation) of an amount in a currency. */
public final class Amount2 {
    public final String formatted;

    public Amount2(Currency currency, BigDecimal amount) {
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("nl", "NL"));
        format.setCurrency(currency);
        format.setMinimumFractionDigits(currency.getDefaultFractionDigits() < 0 ? 2 : currency.getDefaultFractionDigits());
        this.formatted = format.format(amount);
    }
}
