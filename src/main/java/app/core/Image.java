package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The image link of a product's details (Links.image, HAL style "_links"): the image's address.
 * The Kotlin mappers read it as {@code image.url}.
 */
public final class Image {
    @SerializedName("href")
    public String href;

    public String getUrl() {
        return href;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Image && Objects.equals(href, ((Image) other).href));
    }

    @Override
    public int hashCode() {
        return href != null ? href.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Image(href=" + href + ")";
    }
}
