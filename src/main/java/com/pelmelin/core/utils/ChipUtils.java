/*
 * Decides whether a document's NFC chip can be read. It maps the NFC location library's answer to
 * the core NFCChipSupport enum and falls back to fixed rules when the library gives no definite
 * answer.
 */
package com.pelmelin.core.utils;

import android.content.Context;

import com.pelmelin.core.configuration.DocumentInfo;
import com.pelmelin.core.results.NFCChipSupport;

import nl.galtatia.nfclocation.NFCLocationManager;

import app.core.ApiMarker;

@ApiMarker
public class ChipUtils {
    private static final String TAG = "ChipUtils";

    public static NFCChipSupport getNFCChipSupport(Context context, DocumentInfo documentInfo) {
        // The library is optional, so its class is looked up by name before NFCLocationManager is
        // used; without it every call yields UNKNOWN.
        if (ReflectionUtils.getClassByName(ReflectionUtils.CLASS_NFC_LOCATION_MANAGER, false) == null) {
            LogUtils.w(TAG, "Returning UNKNOWN, because ReadID-UI NFC dependency is missing!");
            return NFCChipSupport.UNKNOWN;
        }

        if (context == null) {
            LogUtils.w(TAG, "Returning UNKNOWN, because context is null!");
            return NFCChipSupport.UNKNOWN;
        }

        if (documentInfo == null) {
            LogUtils.w(TAG, "Returning UNKNOWN, because documentInfo is null!");
            return NFCChipSupport.UNKNOWN;
        }

        nl.galtatia.mrtd.model.NFCChipSupport chipSupport;
        // With an eDL version the lookup uses code, country and version; otherwise it uses code,
        // country, date of birth and date of expiry.
        chipSupport = documentInfo.getEDLVersion() != null ?
                new NFCLocationManager(context).getDocNFCChipSupport(documentInfo.getDocumentCode(), documentInfo.getIssuingCountry(), documentInfo.getEDLVersion()) :
                new NFCLocationManager(context).getDocNFCChipSupport(documentInfo.getDocumentCode(), documentInfo.getIssuingCountry(), documentInfo.getDateOfBirth(), documentInfo.getDateOfExpiry());

        if (chipSupport != null) {
            switch (chipSupport) {
                case SUPPORTED:
                    return NFCChipSupport.SUPPORTED;
                case UNSUPPORTED:
                    return NFCChipSupport.UNSUPPORTED;
                case NO_NFC_CHIP:
                    return NFCChipSupport.NO_NFC_CHIP;
                // Any other library value, or a null result, falls through to the fixed rules
                // below.
                default:
                    break;
            }
        }

        //The document code can be null
        String documentCode = documentInfo.getDocumentCode();
        String issuingCountry = documentInfo.getIssuingCountry();
        // Codes ID, D1 and CR issued by FRA, and any code starting with V whatever the country,
        // count as having no chip. A null code matches none of these, because equals is called on
        // the literals and startsWith is guarded.
        if (("ID".equals(documentCode) && "FRA".equals(issuingCountry)) ||
                ("D1".equals(documentCode) && "FRA".equals(issuingCountry)) ||
                ("CR".equals(documentCode) && "FRA".equals(issuingCountry)) ||
                (documentCode != null && documentCode.startsWith("V"))) {
            return NFCChipSupport.NO_NFC_CHIP;
        }

        return NFCChipSupport.UNKNOWN;
    }
}
