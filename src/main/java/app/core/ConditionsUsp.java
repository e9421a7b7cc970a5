package app.core;

import java.util.List;
import java.util.Objects;

/**
 * The product's conditions selling points (ProductDetailsMappersKt.toConditionsUsp): a titled text, an
 * optional image, the links and the condition terms (never empty: without terms there is no block).
 */
public final class ConditionsUsp {
    public final InfoItem info;
    public final String imageUrl;
    public final List<?> links;
    public final List<ConditionTermsLine> terms;

    public ConditionsUsp(InfoItem info, String imageUrl, List<?> links, List<ConditionTermsLine> terms) {
        this.info = info;
        this.imageUrl = imageUrl;
        this.links = links;
        this.terms = terms;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConditionsUsp)) return false;
        ConditionsUsp that = (ConditionsUsp) other;
        return Objects.equals(info, that.info) && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(links, that.links) && Objects.equals(terms, that.terms);
    }

    @Override
    public int hashCode() {
        return Objects.hash(info, imageUrl, links, terms);
    }
}
