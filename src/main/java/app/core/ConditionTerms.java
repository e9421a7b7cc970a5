package app.core;

import java.util.List;
import java.util.Objects;

/** The product's terms and conditions block (from the product gallery): a titled text, caption, links. */
public final class ConditionTerms {
    public final InfoItem info;
    public final String caption;
    public final List<?> links;

    public ConditionTerms(InfoItem info, String caption, List<?> links) {
        this.info = info;
        this.caption = caption;
        this.links = links;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConditionTerms)) return false;
        ConditionTerms that = (ConditionTerms) other;
        return Objects.equals(info, that.info) && Objects.equals(caption, that.caption) && Objects.equals(links, that.links);
    }

    @Override
    public int hashCode() {
        return Objects.hash(info, caption, links);
    }
}
