package app.core;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A paragraph of the product details' generic or interest information: its titled text, an optional
 * image, its links and an optional table.
 */
public final class Paragraph {
    public final InfoItem description;
    public final String image;
    public final List<?> links;
    public final TableInfo tableInfo;

    public Paragraph(InfoItem description, String image, List<?> links, TableInfo tableInfo) {
        this.description = description;
        this.image = image;
        this.links = links;
        this.tableInfo = tableInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Paragraph)) return false;
        Paragraph that = (Paragraph) other;
        return Objects.equals(description, that.description) && Objects.equals(image, that.image)
                && Objects.equals(links, that.links) && Objects.equals(tableInfo, that.tableInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(description, image, links, tableInfo);
    }

    /**
     * A table of a paragraph (TableInfoMapper.toTableInfo): its title, its content by column (null
     * when the table has no headers), the footer texts, the explanations and the links.
     */
    public static final class TableInfo {
        public final String title;
        public final Map<?, ?> content;
        public final List<String> footers;
        public final List<?> explanations;
        public final List<?> links;

        public TableInfo(String title, Map<?, ?> content, List<String> footers, List<?> explanations, List<?> links) {
            this.title = title;
            this.content = content;
            this.footers = footers;
            this.explanations = explanations;
            this.links = links;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TableInfo)) return false;
            TableInfo that = (TableInfo) other;
            return Objects.equals(title, that.title) && Objects.equals(content, that.content)
                    && Objects.equals(footers, that.footers) && Objects.equals(explanations, that.explanations)
                    && Objects.equals(links, that.links);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, content, footers, explanations, links);
        }
    }
}
