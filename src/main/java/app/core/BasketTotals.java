package app.core;

import java.util.List;

/**
 * Totals of a financial basket: entries = the overall totals (one per currency; the approval list
 * shows a per-account summary when there is more than one), subGroups = totals per sub group.
 */
public final class BasketTotals {
    public final List<GroupTotal> entries;
    public final List<GroupTotals> subGroups;

    public BasketTotals(List<GroupTotal> entries, List<GroupTotals> subGroups) {
        this.entries = entries;
        this.subGroups = subGroups;
    }
}
