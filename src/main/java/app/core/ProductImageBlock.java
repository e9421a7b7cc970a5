package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The product's extended information block (gson): text, image link, caption, tags and a table. */
public final class ProductImageBlock {
    @SerializedName("title")
    public String title;
    @SerializedName("value")
    public String value;
    @SerializedName("_links")
    public Links links;
    @SerializedName("caption")
    public String caption;
    @SerializedName("tags")
    public List<String> tags;
    @SerializedName("table")
    public TableChart table;
}
