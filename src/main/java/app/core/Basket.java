/*
 * Gson-mapped basket with an id and an optional nested description; getSummary exposes that
 * description's summary. Both classes are Serializable, so the nested description travels with the
 * basket.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Basket implements Serializable {
    @SerializedName("description")
    private BasketDescription description;

    @SerializedName("id")
    public String id;

    /** The basket's one-line summary, or null when it has no description. */
    public final String getSummary() {
        return description != null ? description.summary : null;
    }

    public static final class BasketDescription implements Serializable {
        @SerializedName("summary")
        private String summary;
    }
}
