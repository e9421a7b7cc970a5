package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * An explanation of a product's details (oneapp.productshop...productdetails.service.model.Explanation,
 * e.g. TableChart.explanations): a title and its text. ProductTermsMapper turns the ones with a title
 * into Link.Explanation rows that open the explanation dialog.
 */
public final class Explanation {
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Explanation)) {
            return false;
        }
        Explanation that = (Explanation) other;
        return Objects.equals(title, that.title) && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, description);
    }

    @Override
    public String toString() {
        return "Explanation(title=" + title + ", description=" + description + ")";
    }
}
