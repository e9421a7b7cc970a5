package app.core;

import java.math.BigDecimal;

/** Configuration of the amount field of a money transfer form: a preset amount and a disclaimer text. */
public final class AmountSpec {
    public final BigDecimal amount;
    public final String description;
    public final boolean readOnly;

    public AmountSpec(BigDecimal amount, String description, boolean readOnly) {
        this.amount = amount;
        this.description = description;
        this.readOnly = readOnly;
    }
}
