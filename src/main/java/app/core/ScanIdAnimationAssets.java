/*
 * Builds asset paths for the ID-scan animation under "lottie/id_scan_assist/": a folder per
 * document type, plus "/img.png" for the image path. The passport folder is a literal. The ID card
 * folder is decoded at call time from static key fields and a byte table, so the static
 * initializer must run initTables before any decode. Every path lookup also reads and writes two
 * shared static counters stepped modulo 128.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Array;

import kotlin.NoWhenBranchMatchedException;

public final class ScanIdAnimationAssets {
    public static final ScanIdAnimationAssets INSTANCE;
    private static int offsetKey = 0;
    private static int baseKey = 0;
    private static int shiftKey = 0;
    private static byte[] encodedBytes;
    /**
     * Decoding reads encodedBytes when it is non-null and uses encodedShorts otherwise.
     */
    private static short[] encodedShorts;
    private static int stateCounter = 1;
    private static int stateCounterAlt;

    /**
     * Sets the offset, shift and base keys and the byte table that decodeAssetString reads; the
     * keys are zero until this runs.
     */
    static void initTables() {
        offsetKey = -422142956;
        shiftKey = 75;
        baseKey = 1420280883;
        encodedBytes = new byte[]{-5, -22, -20, -6, 0, 0};
    }

    static {
        // Runs before INSTANCE is created, so every decode reached through the class sees the keys
        // already set.
        initTables();
        INSTANCE = new ScanIdAnimationAssets();
        stateCounterAlt = (stateCounter + 65) % 128;
    }

    private ScanIdAnimationAssets() {
    }

    private static String getDocumentAssetFolder(DocumentType3 documentType) {
        switch (documentType) {
            case PASSPORT:
                return "passport";
            case ID_CARD:
                stateCounter = (stateCounterAlt + 15) % 128;
                // Unlike the passport literal, this folder name comes from decodeAssetString,
                // whose arguments are computed by platform calls at run time.
                String decodeAssetString = decodeAssetString((byte) TextUtils.indexOf("", "", 0, 0), Color.alpha(0) - 73, (short) Color.blue(0), -1420280778 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (ViewConfiguration.getWindowTouchSlop() >> 8) + 422142956);
                stateCounterAlt = (stateCounter + 27) % 128;
                return decodeAssetString.intern();
            default:
                // Reached only for a constant without a case here; both current constants have
                // one.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Joins the asset root and the folder without a trailing slash, so callers add their own
     * separator, as getDocumentImagePath does with "/img.png".
     */
    public static String getDocumentAssetFilePath(DocumentType3 documentType) {
        StringBuilder sb = new StringBuilder();
        sb.append("lottie/id_scan_assist/");
        sb.append(getDocumentAssetFolder(documentType));
        String path = sb.toString();
        stateCounter = (stateCounterAlt + 47) % 128;
        return path;
    }

    /**
     * Decodes a string from the key tables: the first character comes from {@code firstChar},
     * each further one from a table entry read backwards from {@code index}.
     */
    private static String decodeAssetString(byte mask, int length, short shift, int firstChar, int index) {
        StringBuilder sb = new StringBuilder();
        // If length plus shiftKey is -1, the caller gave no length, and the count is read from the
        // table entry at offsetKey + index.
        int count = length + shiftKey;
        boolean countFromTable = count == -1;
        if (countFromTable) {
            int state = stateCounterAlt + 125;
            stateCounter = state % 128;
            if (state % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
            if (encodedBytes != null) {
                count = (byte) (encodedBytes[offsetKey + index] + shiftKey);
            } else {
                count = (short) (encodedShorts[offsetKey + index] + shiftKey);
            }
        }
        // A zero or negative count returns an empty string.
        if (count > 0) {
            stateCounter = (stateCounterAlt + 37) % 128;
            int extra;
            if (countFromTable) {
                extra = 1;
            } else {
                stateCounterAlt = (stateCounter + 11) % 128;
                extra = 0;
            }
            // Walks the run backwards from its last entry. With a table-read length, extra adds 1
            // to skip the length slot. Example with index 0, offset 0, count 3 and extra 0:
            // entries 1 then 0 are read.
            int position = index + count - 2 + offsetKey + extra;
            char c = (char) (firstChar + baseKey);
            sb.append(c);
            for (int i = 1; i < count; i++) {
                if (encodedBytes != null) {
                    // Each entry is a delta: shifted, XORed with mask, then added to the previous
                    // character.
                    c = (char) (c + ((byte) (encodedBytes[position] + shift) ^ mask));
                    stateCounter = (stateCounterAlt + 63) % 128;
                } else {
                    c = (char) (c + ((short) (encodedShorts[position] + shift) ^ mask));
                }
                position--;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public final String getDocumentImagePath(DocumentType3 documentType) {
        StringBuilder sb = new StringBuilder();
        sb.append(getDocumentAssetFilePath(documentType));
        sb.append("/img.png");
        String sb2 = sb.toString();
        int i = stateCounter + 59;
        stateCounterAlt = i % 128;
        if (i % 2 != 0) {
            Array.getLength(null);
        }
        return sb2;
    }
}
