package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * The device part of a SAE identification response (SaeIdentificationResponse.getDevice()): the id
 * under which the backend registers this device.
 */
public final class IdentificationDevice {
    @SerializedName("id")
    private String id;

    public final String getId() {
        return id;
    }
}
