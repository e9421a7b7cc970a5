/*
 * Parses a DG12 byte stream into a one-byte SAI type, a type string and a one-byte reading method,
 * then renders them as text. The constructor walks TLV elements in a fixed order: outer tag 0x71,
 * then tag 0x82, whose first value byte is the SAI type and whose remaining bytes are the
 * ISO-8859-1 string, then tag 0x81, whose first byte is the method. describeType and toString both
 * build on describeString, which returns the string as is for type 0 and picks characters out of
 * it for type 1. describeMethod splits the method byte into two nibbles, and any parse failure
 * leaves the constructor unchanged through sneakyThrow.
 */
package app.core;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.sf.scuba.tlv.TLVInputStream;

/**
 * Data Group 12 stores a type string and the method by which it was read.
 */
public final class DG12File extends LdsFile {

    /**
     * Type string without its leading SAI byte; for type 1, characters 0 and 2 are read as a data
     * group and a sequence.
     */
    private String typeString;
    /**
     * After construction this is 0 or 1, since the constructor rejects every other value.
     */
    private byte saiType;
    /**
     * The low nibble is the procedure and the high nibble the field kind, both decoded by
     * describeMethod.
     */
    private byte method;

    public DG12File(InputStream in) {
        try {
            TLVInputStream tlvIn = new TLVInputStream(in);
            /* Read DG12 */
            int t = tlvIn.readTag();
            if (t != 0x71) {
                throw new IllegalArgumentException("Wrong tag, expected " + "EF_DG12_TAG" + ", found " + Integer.toHexString(t));
            }
            // The outer length is read and discarded; parsing relies on the fixed tag order rather
            // than on this length to bound the children.
            tlvIn.readLength();
            t = tlvIn.readTag();
            if (t != 0x82) {
                throw new IllegalArgumentException("Wrong tag, expected TAG_TYPESTRING, found " + Integer.toHexString(t));
            }
            tlvIn.readLength();
            byte[] b = tlvIn.readValue();

            // read type information
            int b1 = b[0];
            // The first value byte is the SAI type; an empty value makes b[0] throw
            // ArrayIndexOutOfBoundsException.
            saiType = (byte) b1;
            if (saiType != 0 && saiType != 1) {
                throw new IllegalArgumentException("Wrong SAI type, expected 1 or 2, found " + Integer.toHexString(saiType & 0xFF));
            }
            // The remaining bytes are decoded one byte per char; a one-byte value gives an empty
            // string.
            typeString = new String(b, 1, b.length - 1, StandardCharsets.ISO_8859_1);

            // read reading method
            t = tlvIn.readTag();
            if (t != 0x81) {
                throw new IllegalArgumentException("Wrong tag, expected TAG_METHOD, found " + Integer.toHexString(t));
            }
            tlvIn.readLength();
            b = tlvIn.readValue();
            // Only the first value byte is kept, and any further bytes are ignored.
            method = b[0];

            tlvIn.close();
        } catch (Throwable e) {
            // Rethrows whatever was caught, checked or not, so callers see the original exception
            // rather than a wrapper.
            throw sneakyThrow(e);
        }
    }

    private String describeString() {
        if (saiType == 0) {
            return typeString;
        }
        // For type 1 the string needs at least three characters, or substring throws
        // StringIndexOutOfBoundsException. Example: "1 2" gives "DG 1, SEQ 2", and character 1 is
        // skipped.
        String dg = typeString.substring(0, 1);
        String seq = typeString.substring(2, 3);
        return String.format("DG %s, SEQ %s", dg, seq);
    }

    public String describeType() {
        StringBuilder sb = new StringBuilder();
        switch (saiType) {
            case 0:
                sb.append("Direct");
                break;
            case 1:
                sb.append("Reference");
                break;
            default:
                sb.append("Unknown");
                break;
        }
        sb.append(": ");
        sb.append(describeString());

        return sb.toString();
    }

    public String describeMethod() {
        String procedure;
        // Example: method 0x41 has low nibble 1, giving "OCR", and high nibble 4, giving "MRZ", so
        // the result is "MRZ OCR".
        switch (method & 0xf) {
            case 0:
                procedure = "Manual";
                break;
            case 1:
                procedure = "OCR";
                break;
            case 2:
                procedure = "Barcode";
                break;
            default:
                procedure = "?";
                break;
        }
        String field;
        // The shift acts on the sign-extended byte, but masking with 0xf keeps only bits 4 to 7,
        // so 0xF2 still yields 15 and "?".
        switch ((method >> 4) & 0xf) {
            case 0:
                field = "Existing Field";
                break;
            case 1:
                field = "Dedicated Field";
                break;
            case 2:
                field = "Barcode";
                break;
            case 4:
                field = "MRZ";
                break;
            default:
                field = "?";
                break;
        }
        return String.format("%s %s", field, procedure);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DG12File [");
        builder.append("Type: ");
        // Same type mapping as describeType, but it is written out here so the label is followed
        // by ", String:" rather than by describeType's colon form.
        switch (saiType) {
            case 0:
                builder.append("Direct");
                break;
            case 1:
                builder.append("Reference");
                break;
            default:
                builder.append("Unknown");
                break;
        }
        builder.append(", ");
        builder.append("String: ");
        builder.append(describeString());
        builder.append(", ");
        builder.append("Method: ");
        builder.append(describeMethod());
        builder.append("]");
        return builder.toString();
    }

    /* Rethrows any exception unchanged without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
        // declared RuntimeException return value is never produced and only lets callers write
        // "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
