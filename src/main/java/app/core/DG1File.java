/*
 * Parses a DG1 byte stream of TLV elements in a fixed order and keeps the results in public
 * fields. Inside outer tag 0x61 it reads tag 0x5F01 as ISO-8859-1 text into mrzText and parses the
 * tag 0x5F02 value with BirthDetails. It then reads tag 0x7F63, which holds a 0x02 count followed
 * by that many SecurityInfo2 records read from the same TLV stream. A tag out of order throws
 * IllegalArgumentException, and every failure leaves the constructor unchanged through
 * sneakyThrow.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.sf.scuba.tlv.TLVInputStream;

/**
 * Represents the content of DG1.
 */
public final class DG1File extends LdsFile {

    /**
     * Null until the 0x5F02 element is parsed; any earlier failure throws, so a constructed object
     * has it set.
     */
    public BirthDetails mrz = null;
    public String mrzText;
    /**
     * Holds the records in stream order; the list is sized by the count element.
     */
    public List<SecurityInfo2> records;

    /**
     * Recreates DG1 from the input stream.
     *
     * @param in input stream with the file contents
     */
    public DG1File(InputStream in) {
        try {
            TLVInputStream tlvIn = new TLVInputStream(in);
            /* Read DG1 */
            int t = tlvIn.readTag();
            if (t != 0x61) {
                throw new IllegalArgumentException("Wrong tag, expected " + Integer.toHexString(0x61) + ", found " + Integer.toHexString(t));
            }
            // This length and the 0x7F63 length are discarded, so element order alone drives
            // parsing.
            tlvIn.readLength();
            /* Read the MRZ data */
            t = tlvIn.readTag();
            if (t != 0x5F01) {
                throw new IllegalArgumentException("Wrong tag, expected " + Integer.toHexString(0x5F01) + ", found " + Integer.toHexString(t));
            }
            tlvIn.readLength();
            mrzText = new String(tlvIn.readValue(), StandardCharsets.ISO_8859_1);
            t = tlvIn.readTag();
            if (t != 0x5F02) {
                throw new IllegalArgumentException("Wrong tag, expected " + Integer.toHexString(0x5F02) + ", found " + Integer.toHexString(t));
            }
            tlvIn.readLength();
            // The value is wrapped in its own stream so BirthDetails reads only this element's
            // bytes, and try-with-resources closes that stream.
            try (InputStream birthIn = new ByteArrayInputStream(tlvIn.readValue())) {
                mrz = new BirthDetails(birthIn);
            }
            /* Read the record count, then the records */
            t = tlvIn.readTag();
            if (t != 0x7F63) {
                throw new IllegalArgumentException("Wrong tag, expected " + Integer.toHexString(0x7F63) + ", found " + Integer.toHexString(t));
            }
            tlvIn.readLength();
            t = tlvIn.readTag();
            if (t != 0x02) {
                throw new IllegalArgumentException("Wrong tag, expected "
                        + Integer.toHexString(0x02) + ", found " + Integer.toHexString(t));
            }
            tlvIn.readLength();
            // The count is the first value byte as a signed Java byte, covering 0 to 127; a byte
            // of 0x80 or higher becomes negative, and new ArrayList then throws
            // IllegalArgumentException.
            int count = tlvIn.readValue()[0];
            records = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                // Each SecurityInfo2 consumes its own bytes from tlvIn, so the next iteration
                // starts at the following record; the records must directly follow the count.
                records.add(new SecurityInfo2(tlvIn));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DG1File:\n");
        builder.append("    " + mrz.toString());
        builder.append("\n");
        // The list prints through List.toString, which calls toString on each record.
        builder.append("    " + records);
        return builder.toString();
    }

    /* Rethrows any exception unchanged without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
