package app.core;

/**
 * Stand-in for the grid arithmetic of the app's hidden-string decoders (the class is missing from
 * the first commit). Hidden strings are not decoded in this build, so every cell maps to 0 and the
 * decoders stay inert; their encoded arrays are empty in the source anyway.
 */
public final class GridCipher {
    private GridCipher() {
    }

    public static int rowOf(int value, int key) {
        return 0;
    }

    public static int columnOf(int value, int key) {
        return 0;
    }

    public static int row(int value, int key) {
        return 0;
    }

    public static int column(int value, int key) {
        return 0;
    }

    public static int step(int index, int key) {
        return 0;
    }

    public static int shift(int index, int key) {
        return 0;
    }

    public static int cellIndex(int row, int column, int key) {
        return 0;
    }

    public static int cell(int row, int column, int key) {
        return 0;
    }

    public static int cellAt(int row, int column, int key) {
        return 0;
    }

    public static int index(int row, int column, int key) {
        return 0;
    }

    // Overloads for the Kotlin decoder, which passes Char values.
    public static int rowOf(char value, char key) {
        return 0;
    }

    public static int columnOf(char value, char key) {
        return 0;
    }

    public static int shift(int index, char key) {
        return 0;
    }

    public static int cellIndex(int row, int column, char key) {
        return 0;
    }
}
