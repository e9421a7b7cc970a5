package app.core;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Plain data holder: every field is public, mutable and starts null, so readers have to handle
 * absent values.
 */
public final class AccountBalances implements Serializable {
    /**
     * Balance as BigDecimal.
     */
    public BigDecimal balance;
    /**
     * Date of balance calculation as Date.
     */
    public Date date;
    /**
     * Available balance as BigDecimal.
     */
    public BigDecimal availableBalance;
    /**
     * Minimum amount as BigDecimal.
     */
    public BigDecimal minimumAmount;
    /**
     * Credit limit as a BigDecimal value.
     */
    public BigDecimal creditLimit;
    /**
     * Balance currency as a string.
     */
    public String currency;
    /**
     * Balance amount as a BigDecimal value.
     */
    public BigDecimal amount;
}
