package app.core;

/**
 * The orders in which a chip's offered protocols are preferred when more than one is offered
 * (ChipInfoSelector sorts the SecurityInfos of EF.CardAccess / DG14 by them).
 */
public final class PreferenceOrders {

    private PreferenceOrders() {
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
