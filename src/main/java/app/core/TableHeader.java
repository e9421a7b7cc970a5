package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * A column header of a product-details table chart (TableChart.headers in the product-shop JSON):
 * its title, under which TableChartToContent groups the column's cells.
 */
public final class TableHeader {
    @SerializedName("title")
    public String title;
}
