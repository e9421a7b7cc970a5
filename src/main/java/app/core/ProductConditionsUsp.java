package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The product's conditions block (gson): title, description, link (image, external link) and terms. */
public final class ProductConditionsUsp {
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("_links")
    public Links link;
    @SerializedName("items")
    public List<Item> items;

    public static final class Item {
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
    }
}
