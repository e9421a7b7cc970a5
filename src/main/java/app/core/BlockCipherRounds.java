/*
 * Runs a Feistel network over a 64-bit block held as two ints and writes the two output halves to
 * out. Each round uses one subkey and four S-box tables indexed by the bytes of a half, and two
 * final subkeys whiten the output. Decryption runs the same loop with the subkey array reversed in
 * place, and the array is reversed back before returning.
 */
package app.core;

public final class BlockCipherRounds {
    private static void reverseArray(final int[] values) {
        for (int i = 0; i < values.length / 2; ++i) {
            final int swap = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i - 1] = swap;
        }
    }

    public static void processRounds(final int left, final int right, final boolean forward, final int rounds, final int[] subkeys, final int[][] sBoxes, final int[] out) {
        if (!forward) {
            // The caller's array stays reversed until the matching reversal below, so it must not
            // be shared with concurrent calls.
            reverseArray(subkeys);
        }
        int currentLeft = left;
        int currentRight = right;
        int round = 0;
        int previousRight;
        while (true) {
            // This is captured before the exit test, so after the last round previousRight holds
            // the final right half.
            previousRight = currentRight;
            if (round >= rounds) {
                break;
            }
            currentRight = currentLeft ^ subkeys[round];
            final int box0 = sBoxes[0][currentRight >>> 24];
            final int box1 = sBoxes[1][currentRight >>> 16 & 0xFF];
            final int box2 = sBoxes[2][currentRight >>> 8 & 0xFF];
            final int box3 = sBoxes[3][currentRight & 0xFF];
            round++;
            // By precedence this is ((box0 + box1) ^ box2) + box3, in wrapping 32-bit arithmetic.
            currentLeft = previousRight ^ (box2 ^ box0 + box1) + box3;
        }
        // These are read before the order is restored, so in decryption they are the original
        // first two subkeys; subkeys needs rounds + 2 entries.
        final int secondLast = subkeys[subkeys.length - 2];
        final int last = subkeys[subkeys.length - 1];
        if (!forward) {
            reverseArray(subkeys);
        }
        out[0] = previousRight ^ last;
        out[1] = currentLeft ^ secondLast;
    }
}
