package app.core;

import java.util.List;
import java.util.Objects;

/** The product details' extended info block (from the image block): text, image, caption, tags, table. */
public final class ExtendedInfo {
    public final InfoItem info;
    public final String imageUrl;
    public final String caption;
    public final List<String> tags;
    public final Paragraph.TableInfo tableInfo;

    public ExtendedInfo(InfoItem info, String imageUrl, String caption, List<String> tags, Paragraph.TableInfo tableInfo) {
        this.info = info;
        this.imageUrl = imageUrl;
        this.caption = caption;
        this.tags = tags;
        this.tableInfo = tableInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExtendedInfo)) return false;
        ExtendedInfo that = (ExtendedInfo) other;
        return Objects.equals(info, that.info) && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(caption, that.caption) && Objects.equals(tags, that.tags)
                && Objects.equals(tableInfo, that.tableInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(info, imageUrl, caption, tags, tableInfo);
    }
}
