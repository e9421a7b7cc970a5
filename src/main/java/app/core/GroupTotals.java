package app.core;

import java.util.List;

/** The totals of one named sub group of a basket. */
public final class GroupTotals {
    public final String name;
    public final List<GroupTotal> totals;

    public GroupTotals(String name, List<GroupTotal> totals) {
        this.name = name;
        this.totals = totals;
    }
}
