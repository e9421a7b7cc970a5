package app.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.sf.scuba.tlv.TLVInputStream;

/**
 * One vehicle category record of an eDL's DG1 (ISO/IEC 18013-2): tag 0x87 holding
 * "category;date of issue;date of expiry;code;sign;value" in ISO 8859-1, dates as ddMMyyyy.
 * Empty fields read as empty strings.
 */
public final class SecurityInfo2 {
    private static final int CATEGORY_TAG = 0x87;

    public Object categoryCode;
    public String issueDateText;
    public String expiryDateText;

    public SecurityInfo2(TLVInputStream tlvIn) throws IOException {
        int tag = tlvIn.readTag();
        if (tag != CATEGORY_TAG) {
            throw new IllegalArgumentException("Wrong tag, expected " + Integer.toHexString(CATEGORY_TAG) + ", found " + Integer.toHexString(tag));
        }
        tlvIn.readLength();
        String[] fields = new String(tlvIn.readValue(), StandardCharsets.ISO_8859_1).split(";", -1);
        categoryCode = fields[0].trim();
        issueDateText = fields.length > 1 ? fields[1].trim() : "";
        expiryDateText = fields.length > 2 ? fields[2].trim() : "";
    }

    @Override
    public String toString() {
        return categoryCode + ";" + issueDateText + ";" + expiryDateText;
    }
}
