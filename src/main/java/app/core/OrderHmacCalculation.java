/*
 * Declares two ways of producing a Hash over a canonical order string. One is keyed by the results
 * of an SRP exchange (calculateForMpin), the other by a hex-encoded fingerprint symmetric key
 * (calculateForFingerprint). It keeps no state.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/security/srp/OrderHmacCalculation;", "", "Lcom/brarerix/mobile/module/security/srp/SrpClientEvidence;", "clientEvidence", "", "canonicalOrder", "Lcom/brarerix/mobile/module/security/hashing/Hash;", "calculateForMpin", "(Lcom/brarerix/mobile/module/security/srp/SrpClientEvidence;Ljava/lang/String;)Lcom/brarerix/mobile/module/security/hashing/Hash;", "Lcom/brarerix/mobile/module/security/encoding/HexEncoded;", "fingerprintSymmetricKey", "calculateForFingerprint", "(Lcom/brarerix/mobile/module/security/encoding/HexEncoded;Ljava/lang/String;)Lcom/brarerix/mobile/module/security/hashing/Hash;", "Sample-Security_release"}, d1 = "")
public interface OrderHmacCalculation {
    // The key comes from fingerprint enrollment as hex; canonicalOrder is the text being
    // authenticated.
    Hash calculateForFingerprint(HexEncoded fingerprintSymmetricKey, String canonicalOrder);

    // The key material is taken from a previously computed SrpClientEvidence.
    Hash calculateForMpin(SrpClientEvidence clientEvidence, String canonicalOrder);
}
