/*
 * Immutable pair of two ints, stored exactly as given.
 */
package app.core;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
