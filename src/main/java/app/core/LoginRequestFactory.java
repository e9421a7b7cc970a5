/*
 * Keeps a BackendCommunication and a Gson instance, both checked non-null at construction, plus a
 * static decodeChars routine that builds a string from a slice of a shared static character table.
 * decodeChars applies its steps in a fixed order: copy the slice, an optional mask pass, a left
 * rotation, an optional reversal, then a downward shift of every character. Each step reads the
 * previous step's output, so reordering them changes the resulting string.
 */
package app.core;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class LoginRequestFactory {
    private static int cipherOffset = 0;
    private static int cipherStep = 1;
    /**
     * Shared by every decodeChars call; start plus length from specs must stay inside this array,
     * or System.arraycopy throws IndexOutOfBoundsException.
     */
    private static char[] cipherTable = {'R', '\u00a1'};
    public final Gson gson;
    public final BackendCommunication backendCommunication;

    public LoginRequestFactory(BackendCommunication backendCommunication, Gson gson) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.backendCommunication = backendCommunication;
        this.gson = gson;
    }

    // Decodes an obfuscated string from a slice of the character table.
    public static String decodeChars(int[] specs, byte[] mask, boolean reversed) {
        // specs is read as four ints: slice start, slice length, amount subtracted from each char
        // at the end, and rotation count.
        int start = specs[0];
        int length = specs[1];
        int shift = specs[2];
        int reps = specs[3];

        char[] chars = cipherTable;
        char[] output = new char[length];

        System.arraycopy(chars, start, output, 0, length);

        if (mask != null) {
            char[] source = output;
            output = new char[length];
            int prev = 0;
            // Each char becomes twice the source char, plus one where mask is 1, minus the
            // previous output char, so an early error spreads to every later char; for example,
            // source 10,10 with mask 1,0 gives 21, then 20-21 wraps to 0xFFFF.
            for (int i = 0; i < length; i++) {
                cipherOffset = (cipherStep + 41) % 128;
                if (mask[i] == 1) {
                    output[i] = (char) ((source[i] << 1) + 1 - prev);
                } else {
                    output[i] = (char) ((source[i] << 1) - prev);
                }
                prev = output[i];
            }
        }

        if (reps > 0) {
            // Rotates left by reps, moving the first reps chars to the end: length 5, reps 2 turns
            // abcde into cdeab; reps above length makes arraycopy throw.
            char[] temp = new char[length];
            System.arraycopy(output, 0, temp, 0, length);
            System.arraycopy(temp, 0, output, length - reps, reps);
            System.arraycopy(temp, reps, output, 0, length - reps);
            try {
                cipherOffset = (cipherStep + 85) % 128;
            } catch (Exception e) {
                throw e;
            }
        }

        if (reversed) {
            char[] rev = new char[length];
            for (int i = 0; i < length; i++) {
                rev[i] = (char) output[length - i - 1];
            }
            output = rev;
        }

        // Runs after reversal and subtracts specs[2] from every char; a result below zero wraps
        // modulo 65536 when cast to char.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                output[i] = (char) (output[i] - specs[2]);
            }
        }

        String result = new String(output);
        int nextStep = cipherStep + 61;
        cipherOffset = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                throw new NullPointerException();
            } catch (Throwable t) {
                throw t;
            }
        }
        return result;
    }

}
