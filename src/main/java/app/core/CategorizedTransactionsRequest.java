/*
 * Carries the parameters for a categorized transactions request: a code and start and end dates
 * passed to CategorizationRequest, plus an optional subCategory that Gson serializes under the
 * subCategory key. The public constructor builds the code with decodeString and delegates to the
 * private one, which also rejects a null start or end date. decodeString rebuilds text from the
 * static tables, using the key fields shared by every call.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class holds the parameters for a categorized transactions request.
 */
public final class CategorizedTransactionsRequest extends CategorizationRequest {

    private static byte[] cipherBytes = {};
    private static int keyShift = 71;
    private static int cipherInt = 118513521;
    private static int charKey = -1394337916;
    private static int stateA = 0;
    private static short[] cipherShorts;
    private static int stateB = 1;

    /**
     * The subcategory filter of the request, may be <code>null</code>.
     */
    @SerializedName("subCategory")
    private final String subCategory;

    /**
     * Decodes an obfuscated string from the cipher tables.
     */
    private static String decodeString(byte mask, int length, short delta, int start, int offset) {
        if (cipherBytes.length == 0) return ""; // the decompiled source keeps no encoded data
        StringBuilder builder = new StringBuilder();
        // A length argument of -1 - keyShift (count -1) means the real length is stored in the
        // tables at cipherInt + offset. Any other value gives the count directly, e.g. length -68
        // gives 3 characters.
        int count = length + keyShift;
        boolean lengthStored = count == -1;
        if (!lengthStored) {
            stateB = (stateA + 75) % 128;
        } else {
            stateA = (stateB + 113) % 128;
        }
        if (lengthStored) {
            // the length is read from the tables
            if (cipherBytes == null) {
                count = (short) (cipherShorts[cipherInt + offset] + keyShift);
            } else {
                count = (byte) (cipherBytes[cipherInt + offset] + keyShift);
            }
        }
        if (count > 0) {
            // Characters after the first are read backwards from the end of the run. The extra 1
            // skips the stored length entry when there is one, so reading stops just above it.
            int index = offset + count - 2 + cipherInt + (lengthStored ? 1 : 0);
            // The first character is start plus charKey. Each later one adds the masked table
            // value to the previous character, so every character depends on all those before it.
            char current = (char) (start + charKey);
            builder.append(current);
            for (int i = 1; i < count; i++) {
                short value;
                // The byte table is used whenever it is non-null; the short table is read only
                // otherwise.
                if (cipherBytes != null) {
                    value = (byte) (cipherBytes[index] + delta);
                } else {
                    value = (short) (cipherShorts[index] + delta);
                }
                index--;
                current = (char) (current + (value ^ mask));
                builder.append(current);
            }
        }
        String result = builder.toString();
        stateA = (stateB + 65) % 128;
        return result;
    }

    private CategorizedTransactionsRequest(String code, Calendar startDate,
                                           Calendar endDate, String subCategory) {
        super(code, startDate, endDate);
        // Fails on a null startDate after super has already run. The parameter label for the error
        // is rebuilt by decodeString from values computed at run time.
        Intrinsics.checkParameterIsNotNull(startDate, decodeString((byte) (-1 - ImageFormat.getBitsPerPixel(0)),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 62,
                (short) (-97 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1394338031,
                -118513521 - (android.os.Process.myTid() >> 22)).intern());
        byte mask = (byte) (android.os.Process.myTid() >> 22);
        int length = (ViewConfiguration.getTouchSlop() >> 8) - 64;
        long uptimeMillis = SystemClock.uptimeMillis();
        Intrinsics.checkParameterIsNotNull(endDate, decodeString(mask, length,
                (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 50),
                MotionEvent.axisFromString("") + 1394338018,
                -118513513 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
        // subCategory is stored as given, so a null filter stays null.
        this.subCategory = subCategory;
    }

    public CategorizedTransactionsRequest(Calendar startDate, Calendar endDate,
                                          String subCategoryId) {
        // Callers never supply the request code; it is rebuilt here by decodeString before
        // delegating.
        this(decodeString((byte) (ViewConfiguration.getJumpTapTimeout() >> 16),
                -68 - (ViewConfiguration.getFadingEdgeLength() >> 16), (short) (Color.red(0) - 46),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1394337985,
                -118513508 - TextUtils.indexOf("", '0', 0)).intern(), startDate, endDate, subCategoryId);
    }
}
