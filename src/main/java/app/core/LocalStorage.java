package app.core;

/**
 * TPA SDK (com.brarerix.msf.android.storage.LocalStorage): what the SDK keeps per unit on the
 * device — its signing and pinning keys with their keystore aliases, the PIN and device-binding
 * paddings, mobile app id, default profile, profile status, fingerprint data and SDK version.
 * UnitLocalStorage implements it over a UnitStorage.
 */
public interface LocalStorage {
    SecureData getPinPadding();

    void setPinPadding(SecureData pinPadding);

    String getFingerprintData();

    void setFingerprintData(String fingerprintData);

    void setSDKVersion(String currentSdkVersion);

    PersistentKey getSigningKey();

    void setSigningKey(PersistentKey signingKey);

    PersistentKey getPinningKey();

    void setPinningKey(PersistentKey pinningKey);

    String getMobileAppId();

    void setMobileAppId(String mobileAppId);

    String getSigningKeyAlias();

    String getPinningKeyAlias();

    String getFingerprintKeyAlias();

    SecureData getDeviceBindingPadding();

    void setDeviceBindingPadding(SecureData deviceBindingPadding);

    String getDefaultProfile();

    void setDefaultProfile(String defaultProfile);

    ProfileStatus getProfileStatus();

    void setProfileStatus(ProfileStatus status);

    /** Forgets everything stored for the unit. */
    void reset();
}
