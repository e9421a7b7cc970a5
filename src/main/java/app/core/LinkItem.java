package app.core;

/**
 * One link row of the agreements overview (LinkItemDelegate): a label string resource and an
 * optional count badge. Counts above maxItemCount are shown capped as "max+"; a missing or
 * non-positive count hides the badge.
 */
public final class LinkItem {
    /** String resource id of the row's label. */
    public final int label;
    /** Number shown in the badge, or null for none. */
    public final Integer itemCount;
    /** Highest count shown as a number. */
    public final int maxItemCount;

    public LinkItem(int label, Integer itemCount, int maxItemCount) {
        this.label = label;
        this.itemCount = itemCount;
        this.maxItemCount = maxItemCount;
    }
}
