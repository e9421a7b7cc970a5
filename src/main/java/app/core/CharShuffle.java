/*
 * Performs one update over four-slot arrays. Slot (step+3)%4 of state gets a remainder, and the
 * same slot of carry gets a quotient, of a state char times a constant plus carry[(step+2)%4].
 */
package app.core;

public final class CharShuffle {
    public static void shuffleStep(final char[] state, final char[] carry, final int step) {
        final char current = state[step % 4];
        final char mixed = (char)((current * '\u7fce' + carry[(step + 2) % 4]) % '\uffff');
        final int target = (step + 3) % 4;
        // This reads state[target] before the next line overwrites it.
        carry[target] = (char)((state[target] * '\u7fce' + carry[(step + 2) % 4]) / '\uffff');
        state[(step + 3) % 4] = (char)mixed;
    }
}
