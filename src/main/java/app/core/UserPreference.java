package app.core;

/**
 * com.brarerix.mobile.model.UserPreference: the saved profile and settings of the app's user.
 * PreferenceStore reads it from SharedPreferences (loadSettings), keeps it in its userPreference
 * field, writes it back (save) and clears it on a reset.
 */
public final class UserPreference {
    // Saved by PreferenceStore.
    /** The registered profile's id: set by the PIN registration, read by the login and the iDEAL cancel. */
    public String profileId;
    public String alias;
    public String lastActiveName;
    public String activeName;
    public RegistrationStage registrationStage;
    public AccountType2 accountType;
    public int counter;
    public String reference;
    public String label;
    public String token;
    public boolean confirmed;
    public boolean accepted;
    public String note;
    public String tag;
    public FingerprintPreference fingerprintPreference;
    public String marker;
    public boolean onboarded;
    public boolean notified;
    public String extra;
    public boolean locked;
    public boolean migrated;
    public boolean verified;
    public boolean synced;
    public boolean enabled;
    public boolean dismissed;
    public boolean acknowledged;
    public boolean errorReportingEnabled;
    public boolean prompted;
    public boolean flagged;
    /** Fingerprint login status. */
    public StatusCode2 statusCode;
    /** PIN padding per proxy protocol version. */
    private final java.util.Map<ProtocolVersion, PinPadding> pinPaddings = new java.util.EnumMap<>(ProtocolVersion.class);

    // Held for the running app only; PreferenceStore does not save these.
    public String username;
    public String language;
    public String privateKeyData;
    public int signatureCounter;
    public String longSessionKey;
    public String fingerprintKeyHash;
    public String tourState;
    public boolean isMPAccount;
    public boolean pushNotificationsEnabled;
    public boolean pushTokenRegistered;
    public boolean showPinInKeychain;
    public boolean showCredentialsInKeychain;
    public boolean biometricsDeclined;
    public boolean fingerprintPending;
    public boolean defaultOnly;
    public boolean privateMode;
    public boolean businessMode;
    public boolean userCompletedMidataFlow;
    public boolean midataFlowVisited;
    public boolean analyticsConsent;
    public boolean errorReportingConsent;
    /** The session state of the last login (INGApplication.applySessionInfo). */
    public String sessionState;

    public PinPadding getPinPadding(ProtocolVersion version) {
        return pinPaddings.get(version);
    }

    /** A null padding removes the one saved for this version. */
    public void setPinPadding(ProtocolVersion version, PinPadding padding) {
        if (padding == null) {
            pinPaddings.remove(version);
        } else {
            pinPaddings.put(version, padding);
        }
    }
}
