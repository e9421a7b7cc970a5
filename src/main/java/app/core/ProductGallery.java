package app.core;

import com.google.gson.annotations.SerializedName;

/** The product's conditions-and-terms gallery (gson): text, caption and external links. */
public final class ProductGallery {
    @SerializedName("title")
    public String title;
    @SerializedName("value")
    public String value;
    @SerializedName("caption")
    public String caption;
    @SerializedName("_links")
    public Links links;
}
