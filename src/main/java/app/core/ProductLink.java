package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A link of a product's details (Links: the call to action, the external link, the product and
 * external link lists; HAL style "_links"): its address and title and, for the call to action,
 * the button text and the subtitle. ProductTermsMapper turns these into typed Links (website, PDF).
 */
public final class ProductLink {
    @SerializedName("href")
    public String href;
    @SerializedName("title")
    public String title;
    @SerializedName("text")
    public String text;
    @SerializedName("subtitle")
    public String subtitle;

    /** The address; never null (an absent one reads as empty), the mappers trim it. */
    public String getUrl() {
        return href != null ? href : "";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductLink)) {
            return false;
        }
        ProductLink link = (ProductLink) other;
        return Objects.equals(href, link.href) && Objects.equals(title, link.title)
                && Objects.equals(text, link.text) && Objects.equals(subtitle, link.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(href, title, text, subtitle);
    }

    @Override
    public String toString() {
        return "ProductLink(href=" + href + ", title=" + title + ", text=" + text + ", subtitle=" + subtitle + ")";
    }
}
