/*
 * Turns a backend JSON response into AuthorizationParameters. parseResponse reads a result field
 * and compares it with an expected value. On a match it hands off to parseResult; otherwise it
 * reads the error object and throws BackendException built by ParserUtility. parseResult reads the
 * status, an optional error code and a nested payload object. The JSON keys and messages are
 * produced at run time by two private char decoders, and every throwable passes through rethrow
 * without wrapping.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class ResponseParser {

    private static int counter = 1;
    private static int parity = 0;
    /**
     * Every char in decodeChars has this value subtracted after the shift is added.
     */
    private static int charOffset = 168;
    /**
     * Shared table from which decodeString copies a slice by offset and length.
     */
    private static char[] encodedChars = {};

    // Decodes an obfuscated string: shifts each char, rotates the array and optionally reverses it
    private static String decodeChars(int rotation, int shift, int length, boolean reverse, char[] encoded) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        parity = (counter + 55) % 128;
        char[] chars = new char[length];
        // Each char becomes encoded[i] + shift - charOffset. Only the first length chars are read,
        // so encoded must hold at least that many.
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[i] + shift);
            chars[i] = (char) (chars[i] - charOffset);
        }
        // Left-rotates the array by rotation positions. With length 5 and rotation 2, split is 3
        // and abcde becomes cdeab. rotation must not exceed length, or split goes negative.
        if (rotation > 0) {
            parity = (counter + 99) % 128;
            char[] charsReordered = new char[length];
            System.arraycopy(chars, 0, charsReordered, 0, length);
            int split = length - rotation;
            System.arraycopy(charsReordered, 0, chars, split, rotation);
            System.arraycopy(charsReordered, rotation, chars, 0, split);
        }
        char[] result;
        // Reversal is applied last, after the rotation.
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = chars[length - i - 1];
            }
        } else {
            result = chars;
        }
        return new String(result);
    }

    public static AuthorizationParameters parseResponse(JSONObject response) {
        try {
            // Color.green(0) and PointF.length(0, 0) are both 0, so rotation is 7 and the length
            // argument works out to 10.
            int rotation = Color.green(0) + 7;
            int shift = (ViewConfiguration.getWindowTouchSlop() >> 8) + 273;
            float length = PointF.length(0.0F, 0.0F);
            String result = response.getString(decodeChars(rotation, shift,
                    10 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), false, new char[]{}).intern());
            // A match on the expected result value counts as success and is handed to parseResult.
            // Any other value is treated as an error response.
            if (decodeString(new int[]{}, new byte[]{}, false).intern().equals(result)) {
                int i = counter + 63;
                parity = i % 128;
                AuthorizationParameters parameters = parseResult(response);
                if (i % 2 != 0) {
                    throw new NullPointerException();
                }
                int j = parity + 11;
                counter = j % 128;
                if (j % 2 == 0) {
                    throw new NullPointerException();
                }
                return parameters;
            }
            // This branch reads the error object and always ends in BackendException, which
            // carries the error code and status parameters from ParserUtility.
            JSONObject error = response.getJSONObject(decodeString(new int[]{}, new byte[]{}, true).intern());
            throw new BackendException(ParserUtility.getErrorCode(error), ParserUtility.parseStatusParameters(error));
        } catch (Throwable thrown) {
            // Any throwable, including JSONException for a missing key, is rethrown as it is.
            throw rethrow(thrown);
        }
    }

    public static AuthorizationParameters parseResult(JSONObject response) {
        try {
            AuthorizationParameters parameters = new AuthorizationParameters();
            JSONObject data = response.getJSONObject(decodeString(new int[]{}, new byte[]{}, true).intern());
            AuthorizationParameters.Status status = AuthorizationParameters.Status
                    .safeValueOf(data.getString(decodeString(new int[]{}, new byte[]{}, false).intern()));
            // An unrecognised status text makes safeValueOf return null. That case is reported as
            // FrontendException instead of being stored in the result.
            if (status == null) {
                throw new FrontendException(decodeChars(1 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        219 - View.MeasureSpec.getSize(0), 3 - (ViewConfiguration.getEdgeSlop() >> 16), false,
                        new char[]{}).intern());
            }
            parity = (counter + 1) % 128;
            parameters.status = status;
            // optInt yields -1 when the error code key is missing or cannot be read as a number.
            parameters.errorCode = data.optInt(decodeString(new int[]{}, new byte[]{}, true).intern(), -1);
            // The payload object is required. getJSONObject throws JSONException if it is absent,
            // and the catch below rethrows it.
            JSONObject payloadData = data.getJSONObject(decodeChars(4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    275 - Color.blue(0), 10 - (android.os.Process.myTid() >> 22), true, new char[]{}).intern());
            String secret = payloadData.optString(decodeString(new int[]{}, new byte[]{}, true).intern());
            String payload = payloadData.optString(decodeString(new int[]{}, new byte[]{}, false).intern());
            // optString returns an empty string for a missing key. So setPayload is called only
            // when both the secret and the payload are present and non-empty.
            if (!TextUtils.isEmpty(secret) && !TextUtils.isEmpty(payload)) {
                parameters.setPayload(new SecretPayload(payload), new HexEncoded(secret));
                counter = (parity + 19) % 128;
            }
            return parameters;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string from the shared char table: delta-decodes, rotates, optionally reverses and shifts
    private static String decodeString(int[] params, byte[] flags, boolean reverse) {
        if (params.length == 0) return ""; // the decompiled source keeps no encoded data
        // params holds offset, length, shift and rotation in that order. offset + length must lie
        // within encodedChars.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = new char[length];
        System.arraycopy(encodedChars, offset, source, 0, length);
        char[] chars = source;
        // With flags, each char is twice the table char minus the previous output char, plus 1
        // where the flag is 1. For example, table chars 5 and 7 with flags 1 and 0 give 11, then
        // 14 - 11 = 3. flags must hold at least length entries.
        if (flags != null) {
            chars = new char[length];
            int previous = 0;
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    chars[i] = (char) ((source[i] << 1) + 1 - previous);
                    parity = (counter + 69) % 128;
                } else {
                    chars[i] = (char) ((source[i] << 1) - previous);
                }
                previous = chars[i];
            }
        }
        // Applies the same left rotation as in decodeChars.
        if (rotation > 0) {
            char[] charsReordered = new char[length];
            System.arraycopy(chars, 0, charsReordered, 0, length);
            int split = length - rotation;
            System.arraycopy(charsReordered, 0, chars, split, rotation);
            System.arraycopy(charsReordered, rotation, chars, 0, split);
        }
        if (reverse) {
            counter = (parity + 101) % 128;
            char[] reversed = new char[length];
            int i = 0;
            while (i < length) {
                int step = counter + 41;
                parity = step % 128;
                if (step % 2 != 0) {
                    reversed[i] = chars[(length >> i) % 1];
                    i += 58;
                    continue;
                }
                reversed[i] = chars[length - i - 1];
                i++;
            }
            chars = reversed;
        }
        // As the last step, subtracts params[2] from every char, but only when it is positive.
        if (shift > 0) {
            counter = (parity + 15) % 128;
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (chars[i] - params[2]);
            }
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The declared
        // RuntimeException return type lets callers write throw rethrow(...), so their catch
        // blocks need no extra return or throw.
        throw (T) thrown;
    }
}
