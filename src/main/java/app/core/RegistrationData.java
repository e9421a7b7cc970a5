package app.core;

import java.util.List;

/**
 * What a completed SAE identification hands to the device registration (IdScanResult.Completed):
 * the device the backend registers and the access profiles of the identified customer.
 */
public final class RegistrationData {
    public final String deviceId;
    public final List<AccessProfile> accessProfiles;

    public RegistrationData(String deviceId, List<AccessProfile> accessProfiles) {
        this.deviceId = deviceId;
        this.accessProfiles = accessProfiles;
    }
}
