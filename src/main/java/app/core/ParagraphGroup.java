package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The product's interest group (gson): its paragraphs, and the name, heading and rate items the
 * interest section shows.
 */
public final class ParagraphGroup {
    @SerializedName("name")
    public String name;
    @SerializedName("heading")
    public String heading;
    @SerializedName("items")
    public List<Item> items;
    @SerializedName("paragraphs")
    public List<ParagraphInformation> paragraphs;

    public static final class Item {
        @SerializedName("title")
        public String title;
        @SerializedName("text")
        public String text;
    }
}
