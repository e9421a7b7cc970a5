package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * A profile (private or business) the user can enroll with, as the identification backend lists
 * it (IdentificationResponse.profiles); the user picks one by its name in the profile list
 * (RadioItemBindingImpl). (Kotlin name: oneapp.nl.enrollment.identification.common.model.Profile.)
 */
public final class Profile3 {

    @SerializedName("id")
    public final String id;

    @SerializedName("displayName")
    public final String displayName;

    public Profile3(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
}
