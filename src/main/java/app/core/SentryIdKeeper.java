/*
 * Persists a Sentry id string through putSentryId into the SharedPreferences it is given, under
 * the key "SENTRY_ID_PROP_NAME". decodeKeyed builds strings from one of three input arrays by
 * indexing a two-entry char table and adjusting each result by charBase. Static flags pick which
 * array it reads, and static counters are advanced modulo 128 as it runs.
 */
package app.core;

import android.content.SharedPreferences;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/errorreporting/sentry/SentryIdKeeper;", "", "", "getSentryId",
        "()Ljava/lang/String;", "id", "", "putSentryId", "(Ljava/lang/String;)V", "Landroid/content/SharedPreferences;",
        "prefs", "Landroid/content/SharedPreferences;", "<init>", "(Landroid/content/SharedPreferences;)V",
        "ING-Error-Reporting_release"}, d1 = "")
public final class SentryIdKeeper {
    // Counters driving the obfuscated control flow.
    private static int flowState = 0;
    // Lookup table and base used when decoding string literals.
    private static char[] charTable = {'\u011e', '\u0119'};
    // Subtracted from or added to each table char in decodeKeyed, depending on the branch.
    private static int charBase = 181;
    private static int flowStep = 1;
    // Checked first in decodeKeyed; it starts true and nothing here clears it, so the byte-array
    // branch is the one taken whenever intInput is non-empty.
    private static boolean isReversed = true;
    // Consulted only when isReversed is false; it selects the char-array branch over the int-array
    // one.
    private static boolean linear = true;
    // Supplied by the caller; ErrorReportingFeature passes its private "sentryKeeperPrefs" file,
    // and every write goes through it.
    public final SharedPreferences prefs;

    public SentryIdKeeper(SharedPreferences sharedPreferences) {
        try {
            Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
            this.prefs = sharedPreferences;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an obfuscated string literal through the lookup table, reading whichever input array the flags select.
    private static String decodeKeyed(int[] intInput, char[] charInput, byte[] byteInput, int offset) {
        // The empty check looks at intInput even when another array is decoded, so an empty
        // intInput returns "" whatever the other arrays hold.
        if (intInput.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] table = charTable;
        int base = charBase;
        int index = 0;
        if (isReversed) {
            char[] decodedBytes = new char[byteInput.length];
            while (true) {
                if (!(index < byteInput.length)) {
                    break;
                }
                // Reads byteInput from its last element backwards, so the output comes out
                // reversed; byteInput[i] + offset must be 0 or 1, the only valid indexes into the
                // two-entry table, or ArrayIndexOutOfBoundsException follows.
                decodedBytes[index] = ((char) (table[byteInput[(byteInput.length - 1) - index] + offset] - base));
                index++;
                flowStep = (flowState + 53) % 128;
            }
            return new String(decodedBytes);
        }
        if (linear) {
            char[] decodedChars = new char[charInput.length];
            int charIndex = 0;
            while (charIndex < charInput.length) {
                int step = flowState + 29;
                flowStep = step % 128;
                if (step % 2 != 0) {
                    decodedChars[charIndex] = ((char) (table[charInput[(charInput.length - 1) - charIndex] - offset] - base));
                    charIndex++;
                } else {
                    decodedChars[charIndex] = ((char) (table[charInput[charIndex] - offset] + base));
                    charIndex += 86;
                }
            }
            return new String(decodedChars);
        }
        char[] decodedInts = new char[intInput.length];
        while (true) {
            if (!(index < intInput.length)) {
                break;
            }
            try {
                int step = flowStep + 17;
                flowState = step % 128;
                if (step % 2 == 0) {
                    decodedInts[index] = ((char) (table[intInput[(intInput.length - 1) - index] - offset] - base));
                    index++;
                } else {
                    decodedInts[index] = ((char) (table[intInput[(intInput.length << 1) - index] / offset] + base));
                    index += 107;
                }
            } catch (Exception e) {
                throw e;
            }
        }
        String decoded = new String(decodedInts);
        int step = flowState + 1;
        flowStep = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            return decoded;
        }
        return decoded;
    }

    public final void putSentryId(String id) {
        try {
            flowState = (flowStep + 41) % 128;
            Intrinsics.checkNotNullParameter(id, decodeKeyed(null, null, new byte[]{}, View.resolveSizeAndState(0, 0, 0) + 127).intern());
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a later read in the same process sees the new id, but a crash just
            // afterwards may lose the write.
            this.prefs.edit().putString("SENTRY_ID_PROP_NAME", id).apply();
            int step = flowState + 79;
            flowStep = step % 128;
            if (step % 2 == 0) {
                throw new NullPointerException();
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
