/*
 * Encrypts or decrypts one 64-bit block, held as four 16-bit chars, with a 16-round Feistel
 * network that uses 18 subkeys and the four S-box tables in CipherTables. Decryption reuses the
 * same rounds by reversing the subkey array, then restores its order.
 */
package app.core;

public final class BlockCipher {
    /**
     * Splits value into four bytes, high byte first, and combines their S-box entries as ((S0 +
     * S1) xor S2) + S3, with int wraparound.
     */
    public static int roundFunction(final int value) {
        final CipherTables tables = CipherTables.instance;
        return (tables.sBoxes[0][value >>> 24] + tables.sBoxes[1][value >>> 16 & 0xFF] ^ tables.sBoxes[2][value >>> 8 & 0xFF]) + tables.sBoxes[3][value & 0xFF];
    }

    /**
     * Overwrites block in place and also returns the two output halves. Subkeys is read at indices
     * 0 to 17 and is reversed only for the length of the call when forward is false.
     */
    public static int[] cryptBlock(final char[] block, final int[] subkeys, final boolean forward) {
        int left = (block[0] << 16) + block[1];
        int right = (block[2] << 16) + block[3];
        if (!forward) {
            reverseArray(subkeys);
        }
        int round = 0;
        int previousRight;
        while (true) {
            previousRight = right;
            if (round >= 16) {
                break;
            }
            right = left ^ subkeys[round];
            final int mixed = roundFunction(right);
            round++;
            left = previousRight ^ mixed;
        }
        // Undoes the last round's swap, then whitens the two halves with subkeys 16 and 17 in
        // crossed order.
        final int second = left ^ subkeys[16];
        final int first = subkeys[17] ^ previousRight;
        block[0] = (char)(first >>> 16);
        block[1] = (char)first;
        block[2] = (char)(second >>> 16);
        block[3] = (char)second;
        if (!forward) {
            reverseArray(subkeys);
        }
        return new int[] { first, second };
    }

    public static void reverseArray(final int[] values) {
        for (int i = 0; i < values.length / 2; ++i) {
            final int swap = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i - 1] = swap;
        }
    }
}
