/*
 * Scrambles block[0] and block[1] in place over sixteen rounds. In each round each half is reduced
 * by a shift-and-key mix of the other, and sum drops by a fixed step.
 */
package app.core;

public final class CharBlockMixer {
    public static void mixBlock(final char[] block, final char key0, final char key1, final char key2, final char key3) {
        char sum = '\ue370';
        for (int i = 0; i < 16; ++i) {
            block[1] -= (char)(block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3);
            block[0] -= (char)(block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1);
            sum -= 40503;
        }
    }
}
