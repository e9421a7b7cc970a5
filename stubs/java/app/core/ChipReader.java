// Stand-in for the ReadID NFC SDK's chip verifier (the SDK is not served by any registry): checks
// what was read from a chip (hashes, document signature, certificate chain) and reports the result.
package app.core;

import java.util.Map;

import nl.galtatia.mrtd.model.ActiveAuthenticationResult;
import nl.galtatia.mrtd.model.CAResult;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.VerificationStatus;

import org.jmrtd.lds.SODFile;

public interface ChipReader {

    /**
     * @param dataGroups raw data group bytes by data group number
     * @param sod        the parsed EF.SOD, or null when it could not be read
     */
    VerificationStatus verify(DocumentType documentType, SecuritySettings securitySettings, Map<Integer, byte[]> dataGroups,
            SODFile sod, ActiveAuthenticationResult activeAuthenticationResult, CAResult caResult);
}
