package app.core;

public final class ModularMath {
    /**
     * Wraps 0 round to count - 1, e.g. previousIndex(0, 4) is 3. Assumes index >= 0 and count > 0.
     */
    public static int previousIndex(final int index, final int count) {
        return (index + count - 1) % count;
    }

    public static int modulo(final int value, final int divisor) {
        return value % divisor;
    }

    public static int divide(final int value, final int divisor) {
        return value / divisor;
    }

    public static int flatIndex(final int row, final int column, final int width) {
        return row * width + column;
    }

    /** The grid cipher's step along a row or column while decoding: the previous index, wrapping (see previousIndex). */
    public static int shift(final int index, final int count) {
        return previousIndex(index, count);
    }

    /** The cell at row and column of a grid of the given width (see flatIndex). */
    public static int combine(final int row, final int column, final int width) {
        return flatIndex(row, column, width);
    }
}
