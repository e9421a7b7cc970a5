package app.core;

import java.util.Comparator;
import java.util.Date;

/** Orders transactions newest first by execution date; transactions without a date come last. */
public final class ExecutionDateComparator implements Comparator<Transaction4> {
    @Override
    public int compare(Transaction4 first, Transaction4 second) {
        Date a = first.executionDate;
        Date b = second.executionDate;
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? 1 : -1);
        }
        return b.compareTo(a);
    }
}
