package app.core;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.scuba.tlv.TLVInputStream;

/**
 * Data Group 11 stores additional information about the document holder.
 */
public final class DG11File extends LdsFile {

    private static final Logger LOGGER2 = Logger.getLogger("nl.galtatia.euedl.lds");

    /* Names of the known field tags */
    private static final Map<Integer, String> FIELD_NAMES;

    static {
        FIELD_NAMES = new TreeMap<>();
        FIELD_NAMES.put(0x80, "BSN");
        FIELD_NAMES.put(0x81, "Nationality according to ISO 3166");
        FIELD_NAMES.put(0x82, "Gender");
        FIELD_NAMES.put(0x83, "Surname of holder in ICAO notation");
        FIELD_NAMES.put(0x84, "First name(s) of holder in ICAO notation");
        FIELD_NAMES.put(0x85, "Surname of holder in GBA notation");
        FIELD_NAMES.put(0x86, "First Name of holder in GBA notation");
        FIELD_NAMES.put(0x87, "Birth Place in GBA notation");
        FIELD_NAMES.put(0x88, "Birth Country in GBA notation");
    }

    public Map<Integer, String> fields;

    /**
     * Recreates DG11 from the input stream.
     *
     * @param in input stream with the file contents
     */
    public DG11File(InputStream in) {
        // TreeMap keeps fields in ascending tag order for toString.
        fields = new TreeMap<>();
        try {
            TLVInputStream tlvIn = new TLVInputStream(in);
            /* Read DG11 */
            int t = tlvIn.readTag();
            // Either of the two outer tags is accepted.
            if (t != 0x6D && t != 0x62) {
                throw new IllegalArgumentException("Wrong tag, expected " + "EF_DG11_TAG or "
                        + "EF_DG11_TAG_ALT" + ", found " + Integer.toHexString(t));
            }
            tlvIn.readLength();
            t = tlvIn.readTag();
            if (t != 0x02) {
                throw new IllegalArgumentException(
                        "Wrong tag, expected INTEGER_TYPE_TAG, found " + Integer.toHexString(t));
            }
            tlvIn.readLength();
            byte[] b = tlvIn.readValue();
            // Only the first byte is read, as a signed value. A mismatch is logged, and the loop
            // below does not use this count.
            int totalFields = b[0];
            if (totalFields != 1) {
                LOGGER2.warning("Wrong total fields count, expected 1, found " + totalFields);
            }
            t = tlvIn.readTag();
            if (t != 0x7F70) {
                // A mismatch here is only logged. Its length is still read and parsing continues.
                LOGGER2.warning("Was expecting ADDITIONAL_INFO_TAG, found " + t);
            }
            tlvIn.readLength();
            // The loop ends only on EOFException. Any other exception leaves through the outer
            // catch.
            try {
                // read records until the end of the stream
                while (true) {
                    int key = tlvIn.readTag();
                    tlvIn.readLength();
                    /* GBA notation fields are UTF-8, the others ISO-8859-1 */
                    Charset charset;
                    switch (key) {
                        /* Surname of holder in GBA notation */
                        case 0x85:
                            /* First Name of holder in GBA notation */
                        case 0x86:
                            /* Birth Place in GBA notation */
                        case 0x87:
                            /* Birth Country in GBA notation */
                        case 0x88:
                            charset = StandardCharsets.UTF_8;
                            break;
                        default:
                            charset = StandardCharsets.ISO_8859_1;
                            break;
                    }
                    String value = new String(tlvIn.readValue(), charset);
                    // Unknown tags are logged but still stored.
                    if (!FIELD_NAMES.keySet().contains(key)) {
                        LOGGER2.log(Level.WARNING, "Unknown tag " + Integer.toHexString(key) + " in DG11");
                    }
                    // A repeated tag replaces the earlier value.
                    fields.put(key, value);
                }
            } catch (EOFException efe) {
                // end of stream, this exception is expected
                LOGGER2.log(Level.FINE, "Expected end of file", efe);
            }
            tlvIn.close();
        } catch (Throwable e) {
            // Checked exceptions propagate unchanged without being declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the field with the given key.
     *
     * @param key the field key
     * @return the field if it exists
     */
    public String getField(int key) {
        // Absence is reported as the string "NOT FOUND" rather than null, so a stored value with
        // that text looks the same.
        if (!fields.containsKey(key)) {
            return "NOT FOUND";
        }

        return fields.get(key);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DG11File [");
        boolean first = true;
        for (Map.Entry<Integer, String> entry : fields.entrySet()) {
            if (first) {
                first = false;
            } else {
                builder.append(", ");
            }
            int tag = entry.getKey();
            // Tags not in FIELD_NAMES give null here, which the builder prints as "null".
            String tagName = FIELD_NAMES.get(tag);
            String value = entry.getValue();
            builder.append(tagName);
            builder.append(": ");
            builder.append(value);
        }
        builder.append("]");
        return builder.toString();
    }

    /* Rethrows any exception unchanged without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
