/*
 * Pairs an amount with its type. type is package-private, so code outside this package can read
 * only the amount.
 */
package app.core;

import java.io.Serializable;
import java.math.BigDecimal;

public final class AmountEntry
        implements Serializable {
    AmountType type;
    public BigDecimal amount;

    public AmountEntry(AmountType type, BigDecimal amount) {
        this.type = type;
        this.amount = amount;
    }
}
