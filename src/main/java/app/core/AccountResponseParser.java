/*
 * Turns a backend JSON response into a FaceVerificationState. It requires a nested status object
 * and a timestamp, and reads optional session id, error code, error message, encrypted SRP salt
 * and payload fields. The state is marked completed only when the status code is "201". Apart from
 * "code" and "encryptedSrpSalt", every field name comes from decodeString, whose arguments are
 * built from Android library calls on zero or empty inputs. Both methods advance the shared static
 * position and lastPosition counters, which stay within 0..127 through modulo 128, and any
 * JSONException becomes a BackendException with code "900".
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

final class AccountResponseParser {
    /**
     * These statics are shared by every decodeString call and by parseAccount without
     * synchronization, so concurrent parses interleave their counter updates.
     */
    private static short[] shortTable;
    private static int offset = 55;
    private static int seed = 2059511118;
    private static int xorKey = -1847480355;
    private static byte[] byteTable = {};
    private static int position = 1;
    private static int lastPosition = 0;

    static FaceVerificationState parseAccount(JSONObject response) throws BackendException {
        try {
            FaceVerificationState account = new FaceVerificationState();
            // Each value below is folded to -1, 0 or 1 by a sign comparison, and that result
            // shifts one decodeString argument.
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // getJSONObject throws when the status object is missing or is not an object, so the
            // whole parse fails with "900".
            JSONObject statusObject = response.getJSONObject(decodeString(
                (byte) (46 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                -44 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                (short) (23 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                TextUtils.indexOf("", '0', 0) + 1847480471,
                TextUtils.lastIndexOf("", '0', 0, 0) - 2059511117).intern());
            
            // getString requires "code" inside the status object, so a status without a code also
            // ends in BackendException "900".
            String statusCode = statusObject.getString("code");
            String sessionId = null;
            float fraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String key = decodeString((byte) (TextUtils.getCapsMode("", 0, 0) - 41),
                                View.MeasureSpec.getMode(0) - 45,
                                (short) ((fraction1 > 0.0F ? 1 : fraction1 == 0.0F ? 0 : -1) + 61),
                                1847480470 - View.resolveSize(0, 0),
                                TextUtils.indexOf("", "") - 2059511109).intern();
            
            // isNull is true both for a missing key and for a JSON null, so either case leaves
            // sessionId null instead of throwing.
            if (!response.isNull(key)) {
                sessionId = response.optString(key, null);
            }

            long zoomTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            key = decodeString((byte) ((ViewConfiguration.getTouchSlop() >> 8) + 103),
                            TextUtils.getOffsetAfter("", 0) - 46,
                            (short) (-123 - (KeyEvent.getMaxKeyCode() >> 16)),
                            View.MeasureSpec.getSize(0) + 1847480470,
                            (zoomTimeout1 < 0L ? -1 : zoomTimeout1 == 0L ? 0 : 1) - 2059511101).intern();

            String errorCode = null;
            
            if (!response.isNull(key)) {
                errorCode = response.optString(key, null);
            } else {
                // When there is no error code, errorCode stays null and only the position counter
                // moves on.
                position = (lastPosition + 93) % 128;
            }

            String encryptedSrpSalt = null;

            if (!response.isNull("encryptedSrpSalt")) {
                encryptedSrpSalt = response.optString("encryptedSrpSalt", null);
            }

            float fraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            key = decodeString((byte) (26 - (fraction2 > 0.0F ? 1 : fraction2 == 0.0F ? 0 : -1)),
                               Process.getGidForName("") - 42,
                               (short) (-25 - ImageFormat.getBitsPerPixel(0)),
                               1847480469 - TextUtils.indexOf("", '0', 0),
                               Process.getGidForName("") - 2059511091).intern();

            String errorMessage = null;

            // A missing error message leaves errorMessage null; the else branch advances the
            // position counter by 29 modulo 128.
            if (!response.isNull(key)) {
                errorMessage = response.optString(key, null);
            } else {
                int state = lastPosition + 29;
                position = state % 128;
                if (state % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            String payload = null;
            float pointLength = PointF.length(0.0F, 0.0F);
            key = decodeString((byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 76),
                              (ViewConfiguration.getLongPressTimeout() >> 16) - 48,
                              (short) (Color.green(0) + 19),
                              1847480470 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                              -2059511081 - KeyEvent.keyCodeFromString("")).intern();
            
            // The payload string is kept here and wrapped only after every lookup has succeeded.
            if (!response.isNull(key)) {
                payload = response.optString(key, null);
                position = (lastPosition + 45) % 128;
            }
        
            // The salt goes into transactionRef; when it is absent, the field keeps whatever
            // FaceVerificationState's constructor set.
            if (encryptedSrpSalt != null) {
                account.transactionRef = encryptedSrpSalt;
                lastPosition = (position + 21) % 128;
            }

            if (payload != null) {
                // The raw payload string is wrapped in SecretPayload before being stored as the
                // result.
                account.result = new SecretPayload(payload);
                position = (lastPosition + 83) % 128;
            }

            account.errorMessage = errorMessage;
            account.sessionId = sessionId;
            float fraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // getLong requires the timestamp key; a missing or non-numeric value throws
            // JSONException, which becomes BackendException "900".
            account.timestamp = response.getLong(decodeString((byte) (ExpandableListView.getPackedPositionGroup(0L) + 99),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 34,
                                (short) (MotionEvent.axisFromString("") - 73),
                                1847480469 - MotionEvent.axisFromString(""),
                                -2059511075 - (fraction3 > 0.0F ? 1 : fraction3 == 0.0F ? 0 : -1)).intern());

            account.errorCode = errorCode;
            // completed is true only for the exact string "201"; any other code, such as "200",
            // leaves it false.
            account.completed = statusCode.equals("201");

            return account;
        } catch (JSONException e) {
            // The message is read and then discarded, so callers see only the generic code "900".
            e.getMessage();
            throw new BackendException("900");
        }
    }

    // Rebuilds an obfuscated string; each character is the previous one plus a masked table entry.
    private static String decodeString(byte key, int params, short table, int offset, int idx) {
        if (byteTable.length == 0) return ""; // the decompiled source keeps no encoded data
        StringBuilder sb = new StringBuilder();
        // The output length is params plus the static offset; for example, params -45 with offset
        // 55 gives 10 characters. A sum of -1 is the only case that can take the length from the
        // tables, and then only when position + 75 is even.
        int length = params + AccountResponseParser.offset;
        boolean lengthFromTable = false;

        if (length == -1) {
            int state = position + 75;
            lastPosition = state % 128;
            lengthFromTable = state % 2 == 0;
        }

        if (lengthFromTable) {
            if (byteTable != null) {
                int state = position + 31;
                lastPosition = state % 128;
                int value;
                // The parity of position + 31 decides whether seed is multiplied by idx or added
                // to it before the table lookup; the byte cast then limits the length to
                // -128..127.
                if (state % 2 != 0) {
                    value = byteTable[seed * idx] << AccountResponseParser.offset;
                } else {
                    value = byteTable[seed + idx] + AccountResponseParser.offset;
                }
                length = (byte) value;
                position = (lastPosition + 95) % 128;
            } else {
                length = (short) (shortTable[seed + idx] + AccountResponseParser.offset);
            }
        }

        // A length of zero or below skips the loop and returns an empty string.
        if (length > 0) {
            int extra;
            if (lengthFromTable) {
                lastPosition = (position + 47) % 128;
                extra = 1;
            } else {
                extra = 0;
            }

            // i starts at the last table index for this string and moves down by one for each
            // later character; extra shifts the start by one when the length came from the table.
            int i = idx + length - 2 + seed + extra;
            // The first character is offset + xorKey cut to 16 bits. Each later character is the
            // previous one plus the table entry, with table added, cast to byte and XORed with
            // key. So a previous value of 97 and a masked delta of 1 give 98, and one wrong entry
            // shifts every character after it.
            char previous = (char) (offset + xorKey);
            sb.append(previous);

            for (int counter = 1; counter < length; counter++) {
                char next;
                if (byteTable != null) {
                    next = (char) (previous + ((byte) (byteTable[i] + table) ^ key));
                    lastPosition = (position + 11) % 128;
                } else {
                    next = (char) (previous + ((short) (shortTable[i] + table) ^ key));
                }
                i--;

                sb.append(next);
                // Only the shared counter changes here; it does not affect the character just
                // appended.
                lastPosition = (position + 39) % 128;
                previous = next;
            }
        }

        return sb.toString();
    }
}
