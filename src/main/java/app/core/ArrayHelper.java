/*
 * Static helpers for sorted primitive arrays: binary searches over the first size elements, and
 * capacity rounding for growable long and int arrays. A null-tolerant equality check is included;
 * each search returns the hit index or the bitwise complement of the insertion point.
 */
package app.core;

public final class ArrayHelper {
    static final Object[] EMPTY_OBJECTS = new Object[0];
    static final int[] EMPTY_INTS = new int[0];
    static final long[] EMPTY_LONGS = new long[0];

    public static int binarySearchLongs(long[] longArr, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even if lo plus hi overflows.
            int mid = (lo + hi) >>> 1;
            long midVal = longArr[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal <= value) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        // On a miss the result is negative, e.g. searching 5 in {1,3,7} ends with lo 2 and returns
        // -3.
        return ~lo;
    }

    public static int idealLongArraySize(int need) {
        int bytes = need * 8;
        for (int i = 4; i < 32; i++) {
            // For need 3, bytes is 24, which first fits at 64 minus 12, so this returns 52 / 8 =
            // 6.
            if (bytes <= (1 << i) - 12) {
                return ((1 << i) - 12) / 8;
            }
        }
        return bytes / 8;
    }

    static int binarySearchInts(int[] intArr, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = intArr[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal <= value) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return ~lo;
    }

    public static int idealIntArraySize(int need) {
        int bytes = need * 4;
        for (int i = 4; i < 32; i++) {
            if (bytes <= (1 << i) - 12) {
                return ((1 << i) - 12) / 4;
            }
        }
        return bytes / 4;
    }

    public static boolean equal(Object obj, Object obj2) {
        // Two nulls count as equal.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
