/*
 * Gson model of a consent's id and status strings.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class ConsentStatus {
    @SerializedName("id")
    public String id;

    @SerializedName("status")
    public String status;
}
