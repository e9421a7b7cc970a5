package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Login view for a single profile, exposed as {@link LiveData}.
 */
public final class SingleProfileLoginView extends LoadingView
{
    private static char[] keyTable = {'p', 'r', 'o', 'f', 'i', 'l', 'e', 'q', 's'};
    private static char keyChar = '\u0003';
    private static int stateA = 0;
    private static int stateB = 1;

    public final LiveData<Profile2> profile;
    final MutableLiveData<Profile2> mutableProfile;

    public SingleProfileLoginView() {
        final MutableLiveData<Profile2> mutableLiveData = new MutableLiveData<Profile2>();
        this.mutableProfile = mutableLiveData;
        this.profile = mutableLiveData;
    }

    /**
     * Decodes an obfuscated string; character pairs are mapped through the key table by row and column.
     *
     * @param array Encoded string as char array
     * @param n     Length of the encoded string
     * @param b     Shift subtracted from repeated characters
     * @return Decoded string
     */
    static String decryptString(final char[] array, final int n, final byte b) {
        final char[] keyTable = SingleProfileLoginView.keyTable;
        final char keyChar = SingleProfileLoginView.keyChar;
        final char[] array2 = new char[n];
        int n5 = n;
        if (n % 2 != 0) {
            final int n4 = SingleProfileLoginView.stateA + 33;
            SingleProfileLoginView.stateB = n4 % 128;
            if (n4 % 2 == 0) {
                n5 = n + 35;
                array2[n5] = (char) (array[n5] / b);
            }
            else {
                n5 = n - 1;
                array2[n5] = (char) (array[n5] - b);
            }
        }
        if (n5 > 1) {
            SingleProfileLoginView.stateA = (SingleProfileLoginView.stateB + 107) % 128;
            for (int i = 0; i < n5; i += 2) {
                final char c = array[i];
                final int next = i + 1;
                final char c3 = array[next];
                if (c == c3) {
                    final int n6 = SingleProfileLoginView.stateA + 99;
                    SingleProfileLoginView.stateB = n6 % 128;
                    if (n6 % 2 == 0) {
                        array2[i] = (char) (c - b);
                        array2[i >>> 0] = (char) (c3 - b);
                    }
                    else {
                        array2[i] = (char) (c - b);
                        array2[next] = (char) (c3 - b);
                    }
                }
                else {
                    final int row = ModularMath.divide(c, keyChar);
                    final int modulo = ModularMath.modulo(c, keyChar);
                    final int row2 = ModularMath.divide(c3, keyChar);
                    final int modulo2 = ModularMath.modulo(c3, keyChar);
                    if (modulo == modulo2) {
                        final int previousRow = ModularMath.previousIndex(row, keyChar);
                        final int previousRow2 = ModularMath.previousIndex(row2, keyChar);
                        final int index = ModularMath.flatIndex(previousRow, modulo, keyChar);
                        final int index2 = ModularMath.flatIndex(previousRow2, modulo2, keyChar);
                        array2[i] = (char) keyTable[index];
                        array2[next] = (char) keyTable[index2];
                    }
                    else if (row == row2) {
                        final int previousColumn = ModularMath.previousIndex(modulo, keyChar);
                        final int previousColumn2 = ModularMath.previousIndex(modulo2, keyChar);
                        final int index = ModularMath.flatIndex(row, previousColumn, keyChar);
                        final int index2 = ModularMath.flatIndex(row2, previousColumn2, keyChar);
                        array2[i] = (char) keyTable[index];
                        array2[next] = (char) keyTable[index2];
                    }
                    else {
                        final int index = ModularMath.flatIndex(row, modulo2, keyChar);
                        final int index2 = ModularMath.flatIndex(row2, modulo, keyChar);
                        array2[i] = (char) keyTable[index];
                        array2[next] = (char) keyTable[index2];
                    }
                }
            }
        }
        return new String(array2);
    }
}
