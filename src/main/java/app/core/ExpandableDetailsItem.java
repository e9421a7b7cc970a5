package app.core;

/**
 * One expandable row of the product details (layout productshop__product_details_expandable_item,
 * ProductshopExpandableItemBinding): the header label and whether the row is expanded, which the
 * binding shows as the selected state of the row's arrow image. The details part of the row is
 * bound to this same item behind the row's ViewStub. A row of the product details list, so the details
 * adapter can hold it with the other section rows.
 */
public final class ExpandableDetailsItem extends ProductDetailsSectionItem {
    private final String label;
    private final boolean selected;

    public ExpandableDetailsItem(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    /** True while the row is expanded. */
    public boolean isSelected() {
        return selected;
    }
}
