/*
 * Looks up single data groups in a number-keyed map and copies the document signing certificate
 * from a parsed SOD into a DocumentSecurityObject, signalling absence with an empty OptionalValue.
 */
package app.core;

import org.jmrtd.lds.SODFile;
import java.security.cert.CertificateException;
import java.util.Map;
import java.util.Set;

 public final class DataGroupHelper {

    private final DataUtils dataUtils;

     DataGroupHelper(DataUtils dataUtils) {
         this.dataUtils = dataUtils;
     }

     /**
      * Empty if the map is null, if the group is listed as missing under its "DG" name (group 2
      * checks "DG2"), or if the map holds no bytes for it; a null missing set with a non-null map
      * throws.
      */
     static OptionalValue<byte[]> getDataGroup(final Set<String> missingDataGroups, Map<Integer, byte[]> dataGroupsMap, final int neededDataGroup) {
         if (dataGroupsMap == null) return OptionalValue.empty();
         if (missingDataGroups.contains("DG" + neededDataGroup)) return OptionalValue.empty();
         byte[] dgData = dataGroupsMap.get(neededDataGroup);
         if (dgData == null) return OptionalValue.empty();
         return OptionalValue.of(dgData);
     }




     static final class InstanceHolder {
        static final DataGroupHelper instance = new DataGroupHelper(DataUtils.getInstance());
    }


    /**
     * Empty only for a null SOD; otherwise sod is updated in place and returned, with either the
     * encoded certificate and a cleared error, or an error text (the certificate field is set to
     * null only when a CertificateException is caught).
     */
    public static OptionalValue<DocumentSecurityObject> setDocSigningCertificate(SODFile dgSet, DocumentSecurityObject sod) {
        if (dgSet == null) return OptionalValue.empty();
        try {
            if (dgSet.getDocSigningCertificate() == null) sod.docSigningCertificateError = "DocSigningCertificate is null";
            else {
                sod.docSigningCertificate = dgSet.getDocSigningCertificate().getEncoded();
                sod.docSigningCertificateError = null;
            }
        } catch (CertificateException e) {
             sod.docSigningCertificate = null;
            sod.docSigningCertificateError = e.getMessage();

        }
        return OptionalValue.of(sod);
    }

}
