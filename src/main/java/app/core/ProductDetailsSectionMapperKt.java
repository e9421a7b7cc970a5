/*
 * Builds the display items for a product details screen from a ProductDetail and its paragraphs.
 * getConditionTermsSection gathers the condition info, term lines and links into one section, and
 * adds the interest heading and interest items as label/value pairs. mapToExpandableList turns
 * each Paragraph into a ParagraphSection, keeping the input order. Both functions size their
 * result lists from the source collection before copying.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.Pair;

public final class ProductDetailsSectionMapperKt {
    /**
     * Returns null when conditionUsps is absent. Otherwise a section is always built, even when
     * productInterest is null; in that case the heading is null and the items are an empty list.
     */
    static final ProductDetailsSectionItem.ConditionTermsSection getConditionTermsSection(ProductDetail value) {
        ProductDetailsSectionItem.ConditionTermsSection conditionTermsSection = null;
        if (value.conditionUsps != null) {
            String str = value.conditionUsps.info.label;
            String str2 = value.conditionUsps.info.value;
            Iterable lines = value.conditionUsps.terms;
            Intrinsics.checkNotNullParameter(lines, "$this$collectionSizeOrDefault");
            // default capacity when the size is unknown
            int size;
            if (lines instanceof Collection) {
                size = ((Collection) lines).size();
            } else {
                size = 10;
            }
            ArrayList lineTexts = new ArrayList<>(size);
            // Only the text of each term line is kept, in iteration order, so the section holds
            // plain strings rather than line objects.
            for (ConditionTermsLine line : (Iterable<ConditionTermsLine>) lines) {
                lineTexts.add(line.text);
            }
            ProductInterest productInterest = value.productInterest;
            String str3 = null;
            if (productInterest != null) {
                str3 = productInterest.heading;
            }
            List documents = value.conditionUsps.links;
            ProductInterest interest = value.productInterest;
            Iterable items;
            List interestItems;
            // A missing interest and a missing items list both give EmptyList, so the section
            // never receives a null item list.
            if (interest != null && (items = interest.items) != null) {
                Intrinsics.checkNotNullParameter(items, "$this$collectionSizeOrDefault");
                int itemCount = 10;
                if (items instanceof Collection) {
                    itemCount = ((Collection) items).size();
                }
                ArrayList pairs = new ArrayList<>(itemCount);
                for (InfoItem infoItem : (Iterable<InfoItem>) items) {
                    String label = infoItem.label;
                    String itemValue = infoItem.value;
                    // A null value becomes an empty string, so every pair has a non-null second
                    // element; the label is passed through and may still be null. For example,
                    // label "Rate" with value null gives Pair("Rate", "").
                    if (itemValue == null) {
                        itemValue = "";
                    }
                    pairs.add(new Pair<>(label, itemValue));
                }
                interestItems = pairs;
            } else {
                interestItems = EmptyList.INSTANCE;
            }
            // The constructor takes label, links, value, term texts, heading and items in that
            // order, which differs from the order they were read above.
            conditionTermsSection = new ProductDetailsSectionItem.ConditionTermsSection(str, documents, str2, lineTexts, str3, interestItems);
        }
        return conditionTermsSection;
    }

    /**
     * Produces exactly one section per paragraph, in the same order; an empty list gives an empty
     * result.
     */
    static final List<ProductDetailsSectionItem.ParagraphSection> mapToExpandableList(List<Paragraph> list) {
        Intrinsics.checkNotNullParameter(list, "$this$collectionSizeOrDefault");
        int size;
        if (list instanceof Collection) {
            size = ((Collection) list).size();
        } else {
            size = 10;
        }
        ArrayList arrayList = new ArrayList<>(size);
        for (Paragraph paragraph : list) {
            // Label and value are both null when the paragraph has no description, and the second
            // and third constructor arguments are always null here.
            arrayList.add(new ProductDetailsSectionItem.ParagraphSection(paragraph.description != null ? paragraph.description.label : null, null, null, paragraph.description != null ? paragraph.description.value : null, paragraph.tableInfo, paragraph.links));
        }
        return arrayList;
    }
}
