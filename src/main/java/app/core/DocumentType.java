/*
 * Wraps a document type string and classifies it by prefix or exact match; a null name becomes an
 * empty string, which matches none of the checks. Equality and hashing use only the string, so a
 * DocumentType equals another DocumentType or a plain String with the same text.
 */
package app.core;

import java.io.Serializable;

public final class DocumentType implements Serializable {
    public final String type;

    public final boolean isIdDocument() {
        return this.type.startsWith("DRIVER_LICENSE") || this.type.startsWith("ID_CARD_FRONT") || this.type.startsWith("ID_CARD_BACK") || this.type.startsWith("PASSPORT") || this.type.startsWith("TD1") || this.type.startsWith("1LINE_MRZ");
    }

    public final boolean isCheckFront() {
        return this.type.startsWith("CheckFront") || this.type.startsWith("ACH");
    }

    public final boolean isCheck() {
        return this.type.startsWith("Check") || this.type.startsWith("ACH");
    }

    public final boolean isBarcode() {
        return this.type.equals("BARCODES") || this.type.equals("PDF417");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        final boolean b = o instanceof String;
        // The match with a String is one-sided: String.equals never returns true for a
        // DocumentType, so lookups depend on which side calls equals.
        return (b && this.type.equals(o)) || (!b && o instanceof DocumentType && this.type.equals(o.toString()));
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return this.type;
    }

    public DocumentType(final String s) {
        String type = s;
        if (s == null) {
            type = "";
        }
        this.type = type;
    }
}
