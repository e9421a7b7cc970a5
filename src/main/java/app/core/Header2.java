package app.core;

import java.util.Objects;

/**
 * The product details header (ProductDetailsMappersKt.getHeader): the header image, whether the product
 * is highlighted, and its title. Built only when there is an image or the product is highlighted.
 */
public final class Header2 {
    public final String imageUrl;
    public final boolean isHighlight;
    public final String title;

    public Header2(String imageUrl, boolean isHighlight, String title) {
        this.imageUrl = imageUrl;
        this.isHighlight = isHighlight;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Header2)) return false;
        Header2 that = (Header2) other;
        return isHighlight == that.isHighlight && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageUrl, isHighlight, title);
    }
}
