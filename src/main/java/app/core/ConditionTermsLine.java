package app.core;

import java.util.Objects;

/** One term of the product's conditions (ProductDetailsMappersKt.toConditionsUsp): a title and its text. */
public final class ConditionTermsLine {
    public final String title;
    public final String text;

    public ConditionTermsLine(String title, String text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConditionTermsLine)) return false;
        ConditionTermsLine that = (ConditionTermsLine) other;
        return Objects.equals(title, that.title) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, text);
    }
}
