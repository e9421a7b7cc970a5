package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A footer line of a product-details table chart (TableChart.footers): just its text. TableInfoMapper
 * maps the footers to their texts for Paragraph.TableInfo.
 */
public final class TableFooter {
    @SerializedName("text")
    public String text;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TableFooter && Objects.equals(text, ((TableFooter) other).text);
    }

    @Override
    public int hashCode() {
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Footer(text=" + text + ")";
    }
}
