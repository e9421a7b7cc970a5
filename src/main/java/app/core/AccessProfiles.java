package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The access profiles part of a SAE identification response (SaeIdentificationResponse.accessProfiles):
 * the access tokens of the customer's profiles once the device may be registered.
 */
public final class AccessProfiles {
    @SerializedName("profiles")
    public List<AccessTokenDto> profiles;
}
