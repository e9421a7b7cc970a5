package app.core;

/** List row of one spending category; last marks the final row (no divider below), selected is set by the list. */
public final class CategoryItem {
    public final SpendingPerCategory spendingPerCategory;
    public final boolean last;
    public final boolean selected;

    public CategoryItem(SpendingPerCategory spendingPerCategory, boolean last, boolean selected) {
        this.spendingPerCategory = spendingPerCategory;
        this.last = last;
        this.selected = selected;
    }
}
