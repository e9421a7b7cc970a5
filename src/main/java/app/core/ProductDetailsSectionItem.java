package app.core;

import java.util.List;

import kotlin.Pair;

/**
 * The rows of the product details list (oneapp.productshop product details section items). Each
 * row is bound to one of the product details layouts, whose binding classes read these fields.
 */
public abstract class ProductDetailsSectionItem {

    /**
     * The title the included section header (ProductDetailsBinding2) shows for this row; null (the
     * header's title is hidden) for rows without one.
     */
    public String getTitle() {
        return null;
    }

    /** The text the included section header shows under the title; null (hidden) for rows without one. */
    public String getDescription() {
        return null;
    }

    /** A section with an optional info text; the section is gone when not visible. */
    public static final class BaseSectionItem extends ProductDetailsSectionItem {
        public final boolean visible;
        public final String infoText;

        public BaseSectionItem(boolean visible, String infoText) {
            this.visible = visible;
            this.infoText = infoText;
        }

        @Override
        public String getDescription() {
            return infoText;
        }
    }

    /** The image section; the section is gone when not visible. */
    public static final class ImageSectionItem extends ProductDetailsSectionItem {
        public final boolean visible;

        public ImageSectionItem(boolean visible) {
            this.visible = visible;
        }
    }

    /** A titled value with a subtitle and an info text, shown in the extended info rows. */
    public static final class InfoItem extends ProductDetailsSectionItem {
        public final String title;
        public final String subtitle;
        public final String value;
        public final String infoText;

        public InfoItem(String title, String subtitle, String value, String infoText) {
            this.title = title;
            this.subtitle = subtitle;
            this.value = value;
            this.infoText = infoText;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return subtitle;
        }
    }

    /** A title and a value on one row. */
    public static final class TextItem extends ProductDetailsSectionItem {
        public final String title;
        public final String value;

        public TextItem(String title, String value) {
            this.title = title;
            this.value = value;
        }

        @Override
        public String getTitle() {
            return title;
        }
    }

    /** A card with two texts over a list of products. */
    public static final class ListItem extends ProductDetailsSectionItem {
        public final CharSequence textOne;
        public final String textTwo;
        public final List<?> items;

        public ListItem(CharSequence textOne, String textTwo, List<?> items) {
            this.textOne = textOne;
            this.textTwo = textTwo;
            this.items = items;
        }
    }

    /**
     * The conditions block (a subtitle over the condition lines) and the interest block (a
     * subtitle over description and rate pairs).
     */
    public static class ProductInterestSection extends ProductDetailsSectionItem {
        public final String conditionsSubtitle;
        public final List<String> conditionItems;
        public final String interestSubtitle;
        public final List<Pair<String, String>> interestItems;

        public ProductInterestSection(String conditionsSubtitle, List<String> conditionItems,
                String interestSubtitle, List<Pair<String, String>> interestItems) {
            this.conditionsSubtitle = conditionsSubtitle;
            this.conditionItems = conditionItems;
            this.interestSubtitle = interestSubtitle;
            this.interestItems = interestItems;
        }
    }

    /** The conditions and interest blocks with a switch; the interest block shows when checked. */
    public static final class ToggleItem extends ProductInterestSection {
        public final boolean checked;

        public ToggleItem(String conditionsSubtitle, List<String> conditionItems, String interestSubtitle,
                List<Pair<String, String>> interestItems, boolean checked) {
            super(conditionsSubtitle, conditionItems, interestSubtitle, interestItems);
            this.checked = checked;
        }
    }

    /** The product's condition terms: a title and its documents over the conditions and interest blocks. */
    public static final class ConditionTermsSection extends ProductInterestSection {
        public final String title;
        public final List<?> documents;

        public ConditionTermsSection(String title, List<?> documents, String conditionsSubtitle,
                List<String> conditionItems, String interestSubtitle, List<Pair<String, String>> interestItems) {
            super(conditionsSubtitle, conditionItems, interestSubtitle, interestItems);
            this.title = title;
            this.documents = documents;
        }
    }

    /**
     * An expandable paragraph of the product details (ProductDetailsSectionMapperKt.mapToExpandableList):
     * its title, an optional icon (the mapper passes none), a subtitle, the body text, the paragraph's
     * table and its links.
     */
    public static final class ParagraphSection extends ProductDetailsSectionItem {
        public final String title;
        public final String icon;
        public final String subtitle;
        public final String body;
        public final Object items;
        public final List<?> links;

        public ParagraphSection(String title, String icon, String subtitle, String body, Object items, List<?> links) {
            this.title = title;
            this.icon = icon;
            this.subtitle = subtitle;
            this.body = body;
            this.items = items;
            this.links = links;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return subtitle;
        }
    }
}
