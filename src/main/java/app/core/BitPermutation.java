/*
 * Reorders a char array by mask bits. A char whose mask bit at its own index equals bit fills
 * slots 0 to 3 in order, and every other char fills slots from 4 upward.
 */
package app.core;

public final class BitPermutation {
    public static char[] permuteChars(final long mask, final char[] input, final int bit) {
        final char[] output = new char[input.length];
        int front = 0;
        int back = 4;
        for (int i = 0; i < input.length; ++i) {
            // Once the back slots run out, chars go to the front whatever their bit, so with four
            // or fewer chars everything lands in front.
            if ((mask >>> i & 0x1L) == bit && front < 4 || back >= output.length) {
                output[front] = input[i];
                ++front;
            }
            else {
                output[back] = input[i];
                ++back;
            }
        }
        return output;
    }
}
