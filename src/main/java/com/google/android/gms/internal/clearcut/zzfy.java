/*
 * Compares and hashes arrays of ints, longs, objects and byte arrays so that a null array and an
 * empty array count as equal and hash to 0, and the object and byte-array versions skip null
 * elements. The hash methods follow the same rules as the equals methods: null and empty both give
 * 0, and null elements add nothing. Many methods also update two static counters, index and
 * cursor, each kept within 0 to 127 by modulo 128, so calls share state across the class. The
 * static initializer fills the lookup table before decodeString runs, then sets the two Charset
 * fields and zzrr. A further method copies one holder's zzrj field into another by cloning it.
 */
package com.google.android.gms.internal.clearcut;

import android.view.View;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Array equality and hashing helpers that treat null and empty arrays alike
 * and skip null elements.
 */
public final class zzfy {
    /**
     * A single Object created once in the static initializer, so its identity differs from every
     * other object.
     */
    public static final Object zzrr;
    private static final Charset UTF_8;
    private static final Charset ISO_8859_1;
    private static char[] table;
    private static int index = 1;
    private static int cursor;
    private static boolean flagA;
    private static boolean flagC;
    private static int shift;

    static {
        // This call must come first, because decodeString reads the table, shift and flags set
        // here, and table is still null before it runs.
        initTables();
        UTF_8 = Charset.forName(decodeString(null, null, new byte[]{-123, -124, -125, -126, -127}, 127 - View.resolveSizeAndState(0, 0, 0)).intern());
        ISO_8859_1 = Charset.forName("ISO-8859-1");
        zzrr = new Object();
        int next = index + 45;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Setting flagC to true makes decodeString take its byte-array branch, and shift is subtracted
     * from every value looked up in table.
     */
    static void initTables() {
        flagA = true;
        flagC = true;
        shift = 43;
        table = new char[]{'\u0080', '\u007F', 'q', 'X', 'c'};
    }

    // Builds a string by reading the source in reverse and mapping each value through the table.
    private static String decodeString(int[] ints, char[] chars, byte[] bytes, int offset) {
        index = (cursor + 63) % 128;
        char[] dict = table;
        int lenMod = shift;
        // With flagC set by initTables, only bytes is read, so ints and chars may be null, as the
        // static initializer passes them.
        if (flagC) {
            int len = bytes.length;
            char[] result = new char[len];
            index = (cursor + 115) % 128;
            for (int i = 0; i < len; i++) {
                // Each byte plus offset must land inside table's five entries, or an
                // ArrayIndexOutOfBoundsException is thrown.
                result[i] = (char) (dict[bytes[len - 1 - i] + offset] - lenMod);
            }
            return new String(result);
        }
        if (flagA) {
            int length = chars.length;
            char[] result = new char[length];
            int i = 0;
            while (i < length) {
                int next = cursor + 121;
                index = next % 128;
                if (next % 2 == 0) {
                    result[i] = (char) (dict[chars[length % 1 - i] >> offset] * lenMod);
                    i += 19;
                    continue;
                }
                result[i] = (char) (dict[chars[length - 1 - i] - offset] - lenMod);
                i++;
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (dict[ints[length - 1 - i] - offset] - lenMod);
        }
        return new String(result);
    }

    /**
     * A non-empty first array goes straight to Arrays.equals, so a null or empty second array then
     * gives false. Otherwise the result is true only when the second array is also null or empty.
     * For example, equals(null, new int[0]) returns true, while equals(new int[0], new int[]{1})
     * returns false.
     */
    public static boolean equals(int[] ints, int[] ints1) {
        if (!(ints == null) && ints.length != 0) {
            return Arrays.equals(ints, ints1);
        }
        if (!(ints1 == null)) {
            cursor = (index + 113) % 128;
            if (ints1.length != 0) {
                return false;
            }
        }
        int next = cursor + 83;
        index = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return true;
    }

    /**
     * Follows the same null-or-empty rules as the int[] version: a non-empty first array defers to
     * Arrays.equals, and otherwise only a null or empty second array matches.
     */
    public static boolean equals(long[] longs, long[] longs1) {
        if (!(longs == null)) {
            cursor = (index + 33) % 128;
            if (longs.length != 0) {
                return Arrays.equals(longs, longs1);
            }
        }
        if (!(longs1 == null)) {
            int next = cursor + 99;
            index = next % 128;
            if (next % 2 != 0) {
                if (longs1.length != 0) {
                    return false;
                }
            } else {
                int length = longs1.length;
                int unused = ((Object[]) null).length;
                if (length != 0) {
                    return false;
                }
            }
            index = (cursor + 59) % 128;
        }

        int last = index + 103;
        cursor = last % 128;
        if (last % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return true;
    }

    /**
     * Walks both arrays with separate indexes, skipping null elements in each, and compares the
     * remaining elements in pairs, so {a, null, b} equals {a, b}. It returns false as soon as one
     * array runs out of non-null elements before the other, or when a pair differs.
     */
    public static boolean equals(Object[] objs, Object[] objs1) {
        cursor = (index + 125) % 128;
        int length;
        if (objs == null) {
            cursor = (index + 47) % 128;
            length = 0;
        } else {
            length = objs.length;
        }
        int length2;
        if (objs1 != null) {
            length2 = objs1.length;
        } else {
            int next = index + 113;
            cursor = next % 128;
            length2 = next % 2 != 0 ? 1 : 0;
        }
        int i = 0;
        int j = 0;
        while (true) {
            if (i < length) {
                cursor = (index + 71) % 128;
                if (objs[i] == null) {
                    i++;
                    continue;
                }
            }
            while (j < length2 && objs1[j] == null) {
                j++;
            }
            boolean done = i >= length;
            boolean done2;
            if (j >= length2) {
                cursor = (index + 11) % 128;
                index = (cursor + 99) % 128;
                done2 = true;
            } else {
                done2 = false;
            }
            // Both sides running out together means every non-null pair matched.
            if (done && done2) {
                return true;
            }
            if (done != done2) {
                index = (cursor + 31) % 128;
                return false;
            }
            // Calls equals on the first array's element, so that element's class decides the
            // comparison.
            if (!objs[i].equals(objs1[j])) {
                return false;
            }
            i++;
            j++;
            cursor = (index + 85) % 128;
        }
    }

    /**
     * Returns 0 for both null and empty arrays instead of the 1 that Arrays.hashCode gives an
     * empty array. This keeps the hash in line with equals, where null and empty compare equal.
     */
    public static int hashCode(int[] objs) {
        int next = cursor + 13;
        index = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }

        if (objs != null) {
            int next2 = index + 105;
            cursor = next2 % 128;
            if (next2 % 2 != 0) {
                int length = objs.length;
                int unused = ((Object[]) null).length;
                if (length == 0) {
                    cursor = (index + 67) % 128;
                    return 0;
                }
            } else if (objs.length == 0) {
                cursor = (index + 67) % 128;
                return 0;
            }
            return Arrays.hashCode(objs);
        }
        return 0;
    }

    /**
     * Null and empty both give 0, and any other array gets Arrays.hashCode, matching the long[]
     * equals.
     */
    public static int hashCode(long[] objs) {
        cursor = (index + 7) % 128;
        if (objs != null) {
            cursor = (index + 69) % 128;
            if (objs.length != 0) {
                return Arrays.hashCode(objs);
            }
            cursor = (index + 111) % 128;
        }
        return 0;
    }

    /**
     * Folds each non-null element as h = h * 31 + element.hashCode(), starting from 0, so nulls
     * add nothing. Elements hashing to 5 and 7 give 5 * 31 + 7 = 162, and an array holding the
     * element with hash 5 followed by a null gives 5, the same as the one-element array.
     */
    public static int hashCode(Object[] objs) {
        int length;
        if (objs == null) {
            length = 0;
        } else {
            length = objs.length;
            cursor = (index + 49) % 128;
        }
        int h = 0;
        for (int i = 0; i < length; i++) {
            Object element = objs[i];
            if (element != null) {
                cursor = (index + 53) % 128;
                h = h * 31 + element.hashCode();
            }
        }
        return h;
    }

    /**
     * Uses the same folding as the Object[] hash but takes each row's content hash from
     * Arrays.hashCode, so arrays of rows with equal bytes hash alike. Null rows are skipped, and a
     * null or empty outer array gives 0.
     */
    public static int zza(byte[][] bytes) {
        int length;
        if (bytes == null) {
            cursor = (index + 9) % 128;
            length = 0;
        } else {
            length = bytes.length;
        }
        int h = 0;
        for (int i = 0; i < length; i++) {
            byte[] element = bytes[i];
            if (element != null) {
                h = h * 31 + Arrays.hashCode(element);
            }
            cursor = (index + 75) % 128;
        }
        return h;
    }

    /**
     * Sets holder2's zzrj to a clone of holder1's zzrj, and leaves holder2's zzrj unchanged when
     * holder1's is null.
     */
    public static void zza(zzfu holder1, zzfu holder2) {
        zzfw field = holder1.zzrj;
        if (field != null) {
            cursor = (index + 97) % 128;
            holder2.zzrj = field.clone();
            cursor = (index + 121) % 128;
        }
        int next = cursor + 27;
        index = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Tests equality for arrays of byte arrays using the same null-skipping walk as the Object[]
     * version, comparing rows by content with Arrays.equals, so {{1, 2}, null} equals {{1, 2}}.
     */
    public static boolean zza(byte[][] bytes, byte[][] bytes1) {
        int next = cursor + 103;
        index = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        int length = bytes == null ? 0 : bytes.length;
        int length2;
        if (bytes1 == null) {
            length2 = 0;
        } else {
            length2 = bytes1.length;
            cursor = (index + 115) % 128;
        }

        int i = 0;
        int j = 0;
        while (true) {
            if (i < length) {
                index = (cursor + 55) % 128;
                if (bytes[i] == null) {
                    int step = index + 1;
                    cursor = step % 128;
                    if (step % 2 != 0) {
                        i += 126;
                    } else {
                        i++;
                    }
                    continue;
                }
            }

            // Moves the second index past null rows to the next non-null row, or to the end.
            while (j < length2 && bytes1[j] == null) {
                j++;
            }

            boolean done;
            if (i >= length) {
                index = (cursor + 115) % 128;
                done = true;
            } else {
                done = false;
            }

            boolean done2;
            if (j >= length2) {
                cursor = (index + 71) % 128;
                done2 = true;
            } else {
                cursor = (index + 35) % 128;
                done2 = false;
            }

            if (done && done2) {
                return true;
            }
            // Exactly one side running out means the arrays hold different numbers of non-null
            // rows.
            if (done != done2) {
                return false;
            }
            if (!Arrays.equals(bytes[i], bytes1[j])) {
                return false;
            }
            i++;
            j++;
        }
    }

}
