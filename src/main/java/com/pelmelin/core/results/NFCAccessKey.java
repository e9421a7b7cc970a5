/*
 * Abstract base for NFC access keys that keeps the document type; the subclasses restrict or fix
 * that type in their own constructors.
 */
package com.pelmelin.core.results;

import com.pelmelin.core.configuration.DocumentType;

import java.io.Serializable;

import app.core.ApiMarker;

@ApiMarker
public abstract class NFCAccessKey implements Serializable {
    private final DocumentType documentType;

    protected NFCAccessKey(DocumentType documentType) {
        this.documentType = documentType;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }
}
