// Stand-in for the ReadID NFC SDK's chip verifier (the SDK is not served by any registry): checks
// what was read from a chip (hashes, document signature, certificate chain) and reports the result.
package app.core;

import java.util.Map;

import nl.galtatia.mrtd.model.ActiveAuthenticationResult;
import nl.galtatia.mrtd.model.CAResult;
import nl.galtatia.mrtd.model.Chip;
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

    /** Active Authentication: records the AA verdict in result; true when the chip's response was verified. */
    boolean checkActiveAuth(DocumentType documentType, ActiveAuthenticationResult activeAuthenticationResult, VerificationResult result);

    /** Chip security (the document signer's certificate chain up to a trusted CSCA): records the CS verdict. */
    void checkChipSecurity(SODFile sod, VerificationResult result);

    /** Chip Authentication (EAC-CA) with DG14's bytes: records the EACCA verdict; true when verified. */
    boolean checkChipAuth(DocumentType documentType, CAResult caResult, byte[] dataGroup14, VerificationResult result);

    /** The SOD's document signature: records the DS verdict. */
    void checkDocumentSignature(SODFile sod, VerificationResult result);

    /** The data groups' hashes against those stored in the SOD: records the HT verdict. */
    void checkHashTables(Map<Integer, byte[]> dataGroups, SODFile sod, VerificationResult result);

    /** Whether verification is to be skipped for this document and chip. */
    boolean isSkipped(SODFile sod, Chip chip, VerificationResult result);
}
