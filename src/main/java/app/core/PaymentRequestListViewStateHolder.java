/*
 * Exposes LiveData streams for a payment request list screen: the list state and three one-shot
 * navigation signals wrapped in Consumable, a Boolean for create and a String for detail and
 * expired detail. The injectable constructor only creates empty holders; nothing in this class
 * sets a value. decodeString builds a string from the static key tables, reading keyBytes or, when
 * that is null, keyShorts.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

public final class PaymentRequestListViewStateHolder {

    private static int keyOffset = -1032489344;
    /**
     * The fields are public and final, so callers set and observe values directly; only the
     * references are fixed.
     */
    public final MutableLiveData<PaymentRequestListState> listState = new MutableLiveData<>();
    public final MutableLiveData<Consumable<Boolean>> navigateToCreate = new MutableLiveData<>();
    public final MutableLiveData<Consumable<String>> navigateToDetail;
    public final MutableLiveData<Consumable<String>> navigateToExpiredDetail;

    private static int stateA = 0;
    private static int keyAdd = 64;
    private static byte[] keyBytes = new byte[]{};
    private static int keyChar = 2005742246;
    private static short[] keyShorts;
    private static int stateB = 1;

    @Inject
    public PaymentRequestListViewStateHolder() {
        MutableLiveData<Consumable<String>> detail = new MutableLiveData<>();
        this.navigateToDetail = detail;
        MutableLiveData<Consumable<String>> expiredDetail = new MutableLiveData<>();
        this.navigateToExpiredDetail = expiredDetail;
    }

    // Decodes a string from the key tables; each character is built from the previous one.
    public static String decodeString(byte mask, int lengthBase, short shift, int firstChar, int offset) {
        StringBuilder sb = new StringBuilder();
        // The length is lengthBase plus keyAdd; with keyAdd 64, a lengthBase of -65 gives -1,
        // which switches to reading the length from a table.
        int length = lengthBase + keyAdd;
        boolean fromTable;
        if (length == -1) {
            stateA = (stateB + 87) % 128;
            fromTable = true;
        } else {
            fromTable = false;
        }
        resolveLength:
        if (fromTable) {
            int state = stateA + 13;
            stateB = state % 128;
            if (state % 2 == 0) {
                byte[] bytes = keyBytes;
                Object[] objArr = null;
                int unused = objArr.length;
                if (bytes == null) {
                    length = (short) (keyShorts[keyOffset + offset] + keyAdd);
                    break resolveLength;
                }
            } else if (keyBytes == null) {
                length = (short) (keyShorts[keyOffset + offset] + keyAdd);
                break resolveLength;
            }
            // The table index is keyOffset + offset, and the stored entry plus keyAdd, cut to a
            // byte, becomes the length.
            length = (byte) (keyBytes[keyOffset + offset] + keyAdd);
            stateA = (stateB + 45) % 128;
        }
        // A zero or negative length yields an empty string.
        if (length > 0) {
            int base = keyOffset;
            int extra;
            if (fromTable) {
                int state = stateA + 35;
                stateB = state % 128;
                extra = state % 2 != 0 ? 1 : 0;
            } else {
                extra = 0;
            }
            // Characters after the first are read backwards from here. Example: offset 0 and
            // length 3 start at keyOffset + 1, plus 1 more on the odd table branch.
            int position = offset + length - 2 + base + extra;
            // The first character is firstChar plus keyChar cut to 16 bits; no table entry is read
            // for it.
            char current = (char) (firstChar + keyChar);
            sb.append(current);
            for (int n = 1; n < length; n++) {
                short value;
                if (keyBytes != null) {
                    value = (byte) (keyBytes[position] + shift);
                } else {
                    value = (short) (keyShorts[position] + shift);
                }
                position--;
                // Each next character is the previous one plus (entry + shift) XOR mask, wrapping
                // at 16 bits.
                current = (char) (current + (value ^ mask));
                sb.append(current);
            }
        }
        return sb.toString();
    }
}
