package app.core;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * The filters of the transactions search (oneapp.search.filter.FilterOptions), in Kotlin constructor order:
 * query, type (credit/debit), dateRange, transactionType, fromAmount, toAmount. The bottom sheets change one
 * group at a time through copy$default (a set mask bit keeps the current value of that argument).
 */
public final class FilterOptions {
    /** Free text of the search (judgement: the first constructor argument is never passed by the sheets). */
    public final String query;
    public final FilterTransactionAspect type;
    public final DateRange dateRange;
    public final FilterTransactionType transactionType;
    public final BigDecimal fromAmount;
    public final BigDecimal toAmount;

    public FilterOptions(String query, FilterTransactionAspect type, DateRange dateRange,
                         FilterTransactionType transactionType, BigDecimal fromAmount, BigDecimal toAmount) {
        this.query = query;
        this.type = type;
        this.dateRange = dateRange != null ? dateRange : new DateRange((byte) 0);
        this.transactionType = transactionType;
        this.fromAmount = fromAmount;
        this.toAmount = toAmount;
    }

    /** No filter set (Kotlin default-arguments form). */
    public FilterOptions(byte marker) {
        this(null, null, new DateRange((byte) 0), null, null, null);
    }

    /** Kotlin copy with defaults: bit n of mask set keeps this object's value for argument n. */
    public static FilterOptions copy$default(FilterOptions options, String query, FilterTransactionAspect type, DateRange dateRange,
                                             FilterTransactionType transactionType, BigDecimal fromAmount, BigDecimal toAmount, int mask) {
        return new FilterOptions(
                (mask & 1) != 0 ? options.query : query,
                (mask & 2) != 0 ? options.type : type,
                (mask & 4) != 0 ? options.dateRange : dateRange,
                (mask & 8) != 0 ? options.transactionType : transactionType,
                (mask & 16) != 0 ? options.fromAmount : fromAmount,
                (mask & 32) != 0 ? options.toAmount : toAmount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterOptions)) {
            return false;
        }
        FilterOptions that = (FilterOptions) other;
        return Objects.equals(query, that.query) && type == that.type && Objects.equals(dateRange, that.dateRange)
                && Objects.equals(transactionType, that.transactionType) && Objects.equals(fromAmount, that.fromAmount)
                && Objects.equals(toAmount, that.toAmount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(query, type, dateRange, transactionType, fromAmount, toAmount);
    }
}
