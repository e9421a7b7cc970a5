package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** The "self" link of a product's details (Links, HAL style "_links"): the address of the resource itself. */
public final class Self {
    @SerializedName("href")
    public String href;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Self && Objects.equals(href, ((Self) other).href));
    }

    @Override
    public int hashCode() {
        return href != null ? href.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Self(href=" + href + ")";
    }
}
