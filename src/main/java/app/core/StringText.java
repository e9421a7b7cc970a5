package app.core;

/**
 * A text given by one string resource (oneapp.basketapproval.basket.internal.view.StringText),
 * the plain kind of {@link TextResource}; e.g. the body of a basket approval's confirmation message.
 */
public final class StringText extends TextResource {
    public final int stringRes;

    public StringText(int stringRes) {
        super((byte) 0);
        this.stringRes = stringRes;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StringText && ((StringText) other).stringRes == this.stringRes);
    }

    @Override
    public int hashCode() {
        return this.stringRes;
    }

    @Override
    public String toString() {
        return "StringText(stringRes=" + this.stringRes + ")";
    }
}
