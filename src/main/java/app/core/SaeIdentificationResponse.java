package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * The enrollment backend's answer in a SAE identification (start, login, select profile, ID-scan
 * result): the identification, the chosen profile, the next step, and the error code when a step
 * has to be retried. (Kotlin name: oneapp.nl.enrollment.identification.flows.sae.backend.endpoint.SaeIdentificationResponse.)
 */
public final class SaeIdentificationResponse {

    @SerializedName("identificationID")
    private final String identificationId;

    @SerializedName("profileID")
    private final String profileId;

    @SerializedName("nextStep")
    public final IdentificationStep nextStep;

    @SerializedName("errorCode")
    public final String errorCode;
    /** The device the backend registers once the identification is complete (nextStep REGISTER_DEVICE). */
    @SerializedName("device")
    private IdentificationDevice device;
    /** The customer's access profiles once the identification is complete. */
    @SerializedName("accessProfiles")
    public AccessProfiles accessProfiles;

    public SaeIdentificationResponse(String identificationId, String profileId, IdentificationStep nextStep, String errorCode) {
        this.identificationId = identificationId;
        this.profileId = profileId;
        this.nextStep = nextStep;
        this.errorCode = errorCode;
    }

    public final String getIdentificationId() {
        return identificationId;
    }

    public final String getProfileId() {
        return profileId;
    }

    public final IdentificationDevice getDevice() {
        return device;
    }

    /** The next step of the identification (the SAE flow's callers name it the status). */
    public final IdentificationStep getStatus() {
        return nextStep;
    }
}
