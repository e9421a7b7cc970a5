/*
 * Bundles document number, date of birth and date of expiry as an NFC access key limited to
 * PASSPORT and ID_CARD documents.
 */
package com.pelmelin.core.results;

import com.pelmelin.core.configuration.DocumentType;

import java.io.Serializable;

import app.core.ApiMarker;

@ApiMarker
public class ICAONFCAccessKey extends NFCAccessKey implements Serializable {
    private final String documentNumber;
    private final String dateOfBirth;
    private final String dateOfExpiry;

    public ICAONFCAccessKey(String documentNumber, String dateOfBirth, String dateOfExpiry, DocumentType documentType) {
        super(documentType);
        // Any other type, null and DRIVERS_LICENSE included, throws before a field is set; the
        // three strings are kept as given without format checks.
        if (documentType != DocumentType.PASSPORT && documentType != DocumentType.ID_CARD) {
            throw new IllegalArgumentException("Not allowed document type: " + documentType);
        }

        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = dateOfExpiry;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateOfExpiry() {
        return dateOfExpiry;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }
}
