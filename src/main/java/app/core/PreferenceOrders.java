package app.core;

/**
 * The orders in which a chip's offered protocols are preferred when more than one is offered
 * (ChipInfoSelector sorts the SecurityInfos of EF.CardAccess / DG14 by them).
 */
public final class PreferenceOrders {

    public final nl.galtatia.mrtd.model.DocumentType documentType;
    public final boolean paceEnabled;
    public final boolean bacEnabled;
    /** File identifiers that may be read; null allows every file. */
    public final java.util.List<Short> allowedFids;
    public final boolean aaEnabled;
    /** Raw EF.CardAccess handed in by the caller, or null to read it from the chip. */
    public final byte[] cardAccessBytes;
    public final boolean eaccaEnabled;
    public final boolean retryOnFailure;
    public final boolean strictMode;
    /** Maximum response length of one APDU: 256, or 65536 with extended length. */
    public final int apduLength;
    /** Bytes asked for per READ BINARY. */
    public final int bufferBlockSize;
    /** Whether both BAC and PACE may be tried. */
    public final boolean useBothAuth;

    private PreferenceOrders() {
        this(new ReaderSettingsBuilder.Preferences());
    }

    /** The reader settings, copied from the builder's values (the allowed list is copied too). */
    public PreferenceOrders(ReaderSettingsBuilder.Preferences preferences) {
        this.documentType = preferences.documentType;
        this.paceEnabled = preferences.paceEnabled;
        this.bacEnabled = preferences.bacEnabled;
        this.allowedFids = preferences.allowedFids == null ? null
                : java.util.Collections.unmodifiableList(new java.util.ArrayList<>(preferences.allowedFids));
        this.aaEnabled = preferences.aaEnabled;
        this.cardAccessBytes = preferences.cardAccessBytes;
        this.eaccaEnabled = preferences.eaccaEnabled;
        this.retryOnFailure = preferences.retryOnFailure;
        this.strictMode = preferences.strictMode;
        this.apduLength = preferences.apduLength;
        this.bufferBlockSize = preferences.bufferBlockSize;
        this.useBothAuth = preferences.useBothAuth;
    }

    /** Key agreement: Diffie-Hellman or elliptic-curve Diffie-Hellman first. */
    public enum AgreementPreference {
        PREFER_DH_OVER_ECDH,
        PREFER_ECDH_OVER_DH
    }

    /** Secure-messaging cipher: 3DES or AES first. */
    public enum CipherPreference {
        PREFER_DESEDE_OVER_AES,
        PREFER_AES_OVER_DESEDE
    }

    /** PACE mapping: generic (GM), integrated (IM) or chip-authentication (CAM) mapping. */
    public enum MappingPreference {
        PREFER_GM_OVER_IM_OVER_CAM,
        PREFER_IM_OVER_GM_OVER_CAM,
        PREFER_CAM_OVER_GM_OVER_IM,
        PREFER_CAM_OVER_IM_OVER_GM,
        PREFER_GM_OVER_CAM_OVER_IM,
        PREFER_IM_OVER_CAM_OVER_GM
    }
}
