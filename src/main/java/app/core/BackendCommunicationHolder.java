/*
 * Holds one non-null BackendCommunication and offers a static routine that builds a string of a
 * requested length from a shared static char table, a static long key and a caller-supplied char
 * key. The routine writes to the static lastStep field on every call, so all callers share that
 * field.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class BackendCommunicationHolder {
    private static int counterBase = 1;
    private static long xorKey = -6561325476417042215L;
    private static int lastStep;
    private static char[] encodedChars = {'\u77ae', '\u7f7a'};
    public final BackendCommunication backendCommunication;

    /**
     * The reference is checked for null here and is final, so it never changes after construction.
     */
    public BackendCommunicationHolder(BackendCommunication backendCommunication) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        this.backendCommunication = backendCommunication;
    }

    // Decodes an obfuscated string from encodedChars
    public static String decodeChars(int index, char key, int length) {
        char[] out;
        int pos;
        // The parity of lastStep picks the start position; counterBase stays 1 in the code shown,
        // giving (1 + 95) % 128 = 96, which is even, so pos starts at 0.
        lastStep = (counterBase + 95) % 128;

        if ((lastStep % 2 != 0) ? false : true) {
            out = new char[length];
            pos = 0;
        } else {
            out = new char[length];
            pos = 1;
        }

        while (pos < length) {
            // With counterBase at 1 this gives (1 + 119) % 128 = 120, which is even, so each loop
            // pass takes the XOR step below.
            lastStep = (counterBase + 119) % 128;
            boolean oddStep = (lastStep % 2 != 0);
            if (oddStep) {
                out[pos] = (char) (((long) encodedChars[index << pos] + (pos & xorKey)) / key);
                pos += 121;
                continue;
            }
            // Each output char is the table entry at index + pos XORed with xorKey * pos and with
            // key, then cut to 16 bits; index + length must not exceed encodedChars.length, which
            // is 2, or the array read throws.
            out[pos] = (char) ((char) ((long) encodedChars[index + pos] ^ (xorKey * pos) ^ key));
            pos += 1;
        }
        return new String(out);
    }


}
