package app.core;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Checks an entered amount in a currency (AcceptAllAmountValidator takes every amount as it is).
 */
public interface AmountValidator {
    BigDecimal validateAmount(BigDecimal amount, Currency currency);
}
