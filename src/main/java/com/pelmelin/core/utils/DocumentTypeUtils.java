/*
 * Converts between DocumentType and InternalDocumentType by constant name, so both must share
 * matching names; valueOf throws IllegalArgumentException for a name missing on the other side,
 * and a null argument throws NullPointerException.
 */
package com.pelmelin.core.utils;

import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.configuration.InternalDocumentType;

import java.util.ArrayList;
import java.util.List;

import app.core.ApiMarker;

@ApiMarker
public class DocumentTypeUtils {
    public static DocumentType parse(InternalDocumentType value) {
        return DocumentType.valueOf(value.name());
    }

    public static InternalDocumentType parse(DocumentType value) {
        return InternalDocumentType.valueOf(value.name());
    }

    /**
     * Builds a new list in input order; an empty list gives an empty list.
     */
    public static List<InternalDocumentType> parse(List<DocumentType> value) {
        List<InternalDocumentType> internalValue = new ArrayList<>();
        for (DocumentType documentType : value) {
            internalValue.add(parse(documentType));
        }
        return internalValue;
    }
}
