package app.core;

import java.math.BigDecimal;

/**
 * A total of a basket, an account or a sub group (BasketMappersKt.toGroupTotal): the number of
 * orders, currency code and amount; feeAmount/feeCurrency are the optional second amount the
 * backend may add (judgement: read as the fee total).
 */
public final class GroupTotal {
    public final int count;
    public final String currency;
    public final BigDecimal amount;
    public final BigDecimal feeAmount;
    public final String feeCurrency;

    public GroupTotal(int count, String currency, BigDecimal amount, BigDecimal feeAmount, String feeCurrency) {
        this.count = count;
        this.currency = currency;
        this.amount = amount;
        this.feeAmount = feeAmount;
        this.feeCurrency = feeCurrency;
    }
}
