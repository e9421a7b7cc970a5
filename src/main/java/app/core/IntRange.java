/*
 * Immutable pair of two ints, first and second, stored without any ordering check.
 */
package app.core;

public class IntRange {
    public final int first;
    public final int second;

    public IntRange(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
