/*
 * Provides index arithmetic helpers over plain ints.
 */
package app.core;

public final class ModularMath {
    public static int previousIndex(final int index, final int count) {
        // Adding count first keeps index 0 from going negative: index 0 with count 4 gives 3, and
        // count 0 throws ArithmeticException.
        return (index + count - 1) % count;
    }

    public static int modulo(final int value, final int divisor) {
        return value % divisor;
    }

    public static int divide(final int value, final int divisor) {
        return value / divisor;
    }

    public static int flatIndex(final int row, final int column, final int width) {
        // Computes a row-major offset: row 2, column 3 and width 5 give 13.
        return row * width + column;
    }
}
