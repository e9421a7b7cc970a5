package app.core;

import com.google.gson.annotations.SerializedName;

/** One information paragraph of a product (gson): title, text, links and an optional table. */
public final class ParagraphInformation {
    @SerializedName("title")
    public String title;
    @SerializedName("value")
    public String value;
    @SerializedName("_links")
    public Links links;
    @SerializedName("table")
    public TableChart table;
}
