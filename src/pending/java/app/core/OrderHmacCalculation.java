package app.core;

import app.core.beZ;

@beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/module/security/srp/OrderHmacCalculation;", "", "Lcom/brarerix/mobile/module/security/srp/SrpClientEvidence;", "clientEvidence", "", "canonicalOrder", "Lcom/brarerix/mobile/module/security/hashing/Hash;", "calculateForMpin", "(Lcom/brarerix/mobile/module/security/srp/SrpClientEvidence;Ljava/lang/String;)Lcom/brarerix/mobile/module/security/hashing/Hash;", "Lcom/brarerix/mobile/module/security/encoding/HexEncoded;", "fingerprintSymmetricKey", "calculateForFingerprint", "(Lcom/brarerix/mobile/module/security/encoding/HexEncoded;Ljava/lang/String;)Lcom/brarerix/mobile/module/security/hashing/Hash;", "Sample-Security_release"}, e = "")
public interface OrderHmacCalculation {
    Hash calculateForFingerprint(HexEncoded fingerprintSymmetricKey, String canonicalOrder);

    Hash calculateForMpin(SrpClientEvidence clientEvidence, String canonicalOrder);
}
