/*
 * Pairs an endpoint string with a RefuseDirectDebitPayload, both exposed as public final fields.
 * The constructor rejects a null endpoint or payload. The name reported for a null payload is
 * built by decodeString from the static tables. Its arguments come from Android runtime values:
 * the key-event meta mask, view configuration timeouts, delays and fling velocity, and elapsed
 * realtime. decodeString reads only the static fields and its arguments, so its output depends on
 * that table state.
 */
package app.core;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Refuse Direct Debit Action
 */
public final class RefuseDirectDebitAction {

    public final String endpoint;
    public final RefuseDirectDebitPayload payload;

    private static byte[] encodedBytes = {};
    /**
     * This array is read only when encodedBytes is null; the decoder then takes its length and
     * entries from here instead.
     */
    private static short[] encodedShorts;
    private static int $decodeOffset$ = 1146448300;
    private static int $decodeShift$ = 22;
    private static int $decodeKey$ = 374377570;

    /**
     * Decodes an obfuscated string from the encoded tables; each character is the previous one
     * plus a table entry shifted by {@code addend} and xored with {@code xorKey}.
     */
    private static String decodeString(byte xorKey, int lengthOffset, short addend, int firstCharOffset, int indexOffset) {
        if (encodedBytes.length == 0) return ""; // the decompiled source keeps no encoded data
        StringBuilder sb = new StringBuilder();
        // A lengthOffset of -23 makes this sum -1, which means the length is the table entry at
        // the run's start index rather than an argument.
        int length = lengthOffset + $decodeShift$;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            // The length is stored in the table itself
            if (encodedBytes != null) {
                length = (byte) (encodedBytes[$decodeOffset$ + indexOffset] + $decodeShift$);
            } else {
                length = (short) (encodedShorts[$decodeOffset$ + indexOffset] + $decodeShift$);
            }
        }
        if (length > 0) {
            // Entries are read backwards from the last one in the run. When the length came from
            // the table, the run starts one slot later, past the stored length.
            int index = indexOffset + length - 2 + $decodeOffset$ + (lengthFromTable ? 1 : 0);
            // The first character comes from firstCharOffset plus the key, not from the table, so
            // a run of length n reads only n-1 entries.
            char c = (char) (firstCharOffset + $decodeKey$);
            sb.append(c);
            for (int count = 1; count < length; count++) {
                if (encodedBytes != null) {
                    // Each step adds the transformed entry to the previous character, so every
                    // character depends on all the characters before it.
                    c = (char) (c + ((byte) (encodedBytes[index] + addend) ^ xorKey));
                } else {
                    c = (char) (c + ((short) (encodedShorts[index] + addend) ^ xorKey));
                }
                index--;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Constructor
     */
    public RefuseDirectDebitAction(final String endpoint, final RefuseDirectDebitPayload payload) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        // The decoder arguments are derived from runtime values
        byte xorKey = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The timeout's sign maps to -1, 0 or 1, giving a lengthOffset of -13, -14 or -15.
        int lengthOffset = -14 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        // Shifting right by 16 keeps only the delay's upper bits before the value is narrowed to
        // short.
        short addend = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The built text serves only as the parameter name in the failure message thrown for a
        // null payload; intern() returns its pooled instance.
        Intrinsics.checkNotNullParameter(payload, decodeString(xorKey, lengthOffset, addend,
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 374377459,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1146448300).intern());
        this.endpoint = endpoint;
        this.payload = payload;
    }
}
