package app.core;

import android.content.Context;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.configuration.DocumentInfo;

import nl.galtatia.nfclocation.DocNFCLocation;
import nl.galtatia.nfclocation.NFCLocationManager;

/**
 * Derives the document NFC location from the stored document metadata.
 */
public final class DocumentNfcLocator {

    /**
     * Returns the {@link DocNFCLocation} of the current document.
     */
    public static DocNFCLocation findDocNfcLocation(Context context) {
        DocumentInfo documentInfo = ReadIDData.getDocumentInfo();
        // Without DocumentInfo, all four fields are passed as null instead of skipping the lookup,
        // so the manager's result for unknown metadata is returned.
        return new NFCLocationManager(context).getDocNFCLocation(
                documentInfo != null ? documentInfo.getDocumentCode() : null,
                documentInfo != null ? documentInfo.getIssuingCountry() : null,
                documentInfo != null ? documentInfo.getDateOfBirth() : null,
                documentInfo != null ? documentInfo.getDateOfExpiry() : null);
    }
}
