/*
 * Sends inbox error events to an Analytics instance, tagging each with the inbox page's string
 * resource id, which is stored once at construction. It also holds a static decoder that rebuilds
 * text from a short char table. The decoder takes an offset/length/divisor/rotation array and
 * applies an optional running mask, a left rotation, a mirror and a per-char divisor step. Both
 * members update the shared static decodeState and decodeIndex counters, which only steer which
 * branch the decoder's loops take.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class InboxAnalytics {
    public final Analytics analytics;
    public final int inboxPage;
    private static int decodeState = 0;
    private static char[] encodedChars = {'4', 'f'};
    private static int decodeIndex = 1;

    public InboxAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
        // Resolved once here so every event from this instance carries the same page id.
        this.inboxPage = oneapp.inbox.R.string.inbox_page;
    }

    public final void triggerInboxErrorStatusCode(String statusCode) {
        decodeIndex = (decodeState + 29) % 128;
        Intrinsics.checkNotNullParameter(statusCode, "statusCode");
        // The event is keyed by the error-status resource id, with the page id and the raw status
        // code as its arguments.
        this.analytics.trackEventWithArguments(oneapp.inbox.R.string.inbox_error_status_code, this.inboxPage, statusCode);
        decodeState = (decodeIndex + 25) % 128;
    }

    /**
     * Decodes a string from encodedChars: params holds offset, length, divisor and rotation;
     * mask optionally rebuilds each char from the previous one, reverse mirrors the result.
     */
    public static String decodeString(int[] params, byte[] mask, boolean reverse) {
        int offset = params[0];
        int length = params[1];
        int divisor = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        // offset + length must stay within encodedChars, which holds two chars, or arraycopy
        // throws.
        System.arraycopy(encodedChars, offset, chars, 0, length);
        char[] masked = chars;
        if (mask != null) {
            decodeState = (decodeIndex + 61) % 128;
            masked = new char[length];
            decodeState = (decodeIndex + 25) % 128;
            int previous = 0;
            // Each output char is twice the input, plus 1 where the mask is 1, minus the previous
            // output. Example: inputs 10 and 20 with mask {1,0} give 21 - 0 = 21, then 40 - 21 =
            // 19.
            for (int i = 0; i < length; i++) {
                decodeState = (decodeIndex + 37) % 128;
                if (mask[i] == 1) {
                    decodeIndex = (decodeState + 69) % 128;
                    masked[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    masked[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = masked[i];
            }
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(masked, 0, copy, 0, length);
            // This is the same left rotation as in the other decoders: rotation 1 turns "abc" into
            // "bca".
            int split = length - rotation;
            System.arraycopy(copy, 0, masked, split, rotation);
            System.arraycopy(copy, rotation, masked, 0, split);
        }
        char[] result = masked;
        if (reverse) {
            decodeState = (decodeIndex + 37) % 128;
            result = new char[length];
            int i = 0;
            while (i < length) {
                int next = decodeState + 51;
                decodeIndex = next % 128;
                if (next % 2 == 0) {
                    result[i] = masked[length - i];
                    i += 27;
                    continue;
                }
                // Mirrors the chars, so the last masked char comes first.
                result[i] = masked[length - i - 1];
                i++;
            }
        }
        if (divisor > 0) {
            int i = 0;
            // The parity of decodeIndex + 1 picks whether a char is divided by params[2] or
            // reduced by it. The even case subtracts, so 'd' with divisor 3 becomes 'a'.
            while (i < length) {
                int next = decodeIndex + 1;
                decodeState = next % 128;
                if (next % 2 != 0) {
                    result[i] = (char) (result[i] / params[2]);
                    i += 35;
                    continue;
                }
                result[i] = (char) (result[i] - params[2]);
                i++;
            }
        }
        return new String(result);
    }
}
