package app.core;

import java.util.Comparator;

/**
 * Orders statement periods newest first by start date, so the period of the transactions not yet
 * in a statement (which starts now) heads the list.
 */
public final class PeriodComparator<T extends Period> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        int byStart = second.startDate.compareTo(first.startDate);
        return byStart != 0 ? byStart : second.endDate.compareTo(first.endDate);
    }
}
