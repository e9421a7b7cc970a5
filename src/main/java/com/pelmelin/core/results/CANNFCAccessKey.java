/*
 * Wraps a CAN string as an NFC access key. The constructor accepts only PASSPORT, ID_CARD or
 * DRIVERS_LICENSE and throws IllegalArgumentException for any other type, null included; the
 * string itself is stored without checks.
 */
package com.pelmelin.core.results;

import com.pelmelin.core.configuration.DocumentType;

import java.io.Serializable;

import app.core.ApiMarker;

@ApiMarker
public class CANNFCAccessKey extends NFCAccessKey implements Serializable {
    private final String can;

    public CANNFCAccessKey(String can, DocumentType documentType) {
        super(documentType);
        if (documentType == DocumentType.PASSPORT
                || documentType == DocumentType.ID_CARD
                || documentType == DocumentType.DRIVERS_LICENSE) {
            this.can = can;
        } else
            throw new IllegalArgumentException("Not allowed document type: " + documentType);
    }

    public String getCAN() {
        return can;
    }
}
