package app.core;

/**
 * Stand-in for the grid arithmetic of the app's hidden-string decoders (the class is missing from
 * the first commit). Hidden strings are not decoded in this build, so every cell maps to 0.
 */
public final class CipherGrid {
    private CipherGrid() {
    }

    public static int row(int value, int key) {
        return 0;
    }

    public static int column(int value, int key) {
        return 0;
    }

    public static int divide(int value, int key) {
        return 0;
    }

    public static int modulo(int value, int key) {
        return 0;
    }

    public static int next(int index, int key) {
        return 0;
    }

    public static int shift(int index, int key) {
        return 0;
    }

    public static int previousIndex(int index, int key) {
        return 0;
    }

    public static int cell(int row, int column, int key) {
        return 0;
    }

    public static int flatIndex(int row, int column, int key) {
        return 0;
    }
}
