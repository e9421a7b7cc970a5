package app.core;

import java.util.List;
import java.util.Objects;

/** The product's interest block (ProductDetailsMappersKt.toProductInterest): name, heading, rate items. */
public final class ProductInterest {
    public final String name;
    public final String heading;
    public final List<InfoItem> items;

    public ProductInterest(String name, String heading, List<InfoItem> items) {
        this.name = name;
        this.heading = heading;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductInterest)) return false;
        ProductInterest that = (ProductInterest) other;
        return Objects.equals(name, that.name) && Objects.equals(heading, that.heading) && Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, heading, items);
    }
}
