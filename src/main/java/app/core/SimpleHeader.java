package app.core;

/**
 * A header row of the basket approval list that shows just a title.
 */
public final class SimpleHeader {
    public final String title;

    public SimpleHeader(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SimpleHeader && java.util.Objects.equals(((SimpleHeader) other).title, title));
    }

    @Override
    public int hashCode() {
        return title != null ? title.hashCode() : 0;
    }
}
