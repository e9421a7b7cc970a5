/*
 * Wraps an MRZ string as an NFC access key whose document type is fixed to DRIVERS_LICENSE; the
 * string is stored without checks, null included.
 */
package com.pelmelin.core.results;

import com.pelmelin.core.configuration.DocumentType;

import java.io.Serializable;

import app.core.ApiMarker;

@ApiMarker
public class EDLNFCAccessKey extends NFCAccessKey implements Serializable {
    private final String mrz;

    public EDLNFCAccessKey(String mrz) {
        super(DocumentType.DRIVERS_LICENSE);
        this.mrz = mrz;
    }

    public String getMRZ() {
        return mrz;
    }
}
