package app.core;

/**
 * A divider row of the basket approval list. The flag marks the first divider of the list;
 * dividers are equal when their flags are.
 */
public final class Divider {
    public final boolean first;

    public Divider(boolean first) {
        this.first = first;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Divider && ((Divider) other).first == first);
    }

    @Override
    public int hashCode() {
        return first ? 1 : 0;
    }

    @Override
    public String toString() {
        return "Divider(first=" + first + ")";
    }
}
