package app.core;

import java.util.Arrays;

/** Copying array helpers (as used on request header arrays). The given arrays are left unchanged. */
public final class ArrayOps {
    private ArrayOps() {
    }

    /** A new array with the items of first followed by those of second. */
    public static <T> T[] concat(T[] first, T[] second) {
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /** A new array without the item at index. */
    public static <T> T[] remove(T[] array, int index) {
        T[] result = Arrays.copyOf(array, array.length - 1);
        System.arraycopy(array, index + 1, result, index, array.length - index - 1);
        return result;
    }
}
