package app.core;

import com.google.gson.annotations.SerializedName;

/** The product's description block (gson): a title and its text. */
public final class ProductDescription {
    @SerializedName("title")
    public String title;
    @SerializedName("text")
    public String text;
}
