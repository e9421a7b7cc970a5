package app.core;

import java.util.Objects;

/** A titled text of the product details (oneapp.productshop model): its label (never null) and its text. */
public final class InfoItem {
    public final String label;
    public final String value;

    public InfoItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InfoItem)) return false;
        InfoItem that = (InfoItem) other;
        return Objects.equals(label, that.label) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, value);
    }

    @Override
    public String toString() {
        return "InfoItem(label=" + label + ", value=" + value + ")";
    }
}
