package app.core;

import android.view.View;
import android.view.ViewConfiguration;

// Produces Sha128Hash values of strings and raw byte arrays.
// The algorithm name is stored encrypted and decoded at runtime.
public final class Sha128Hasher extends Hasher {
    public static final Sha128Hasher INSTANCE;

    // Key table used to decode the encrypted algorithm name.
    private static int[] cipherTable;

    static {
        initCipherTable();
        INSTANCE = new Sha128Hasher();
    }

    private Sha128Hasher() {
        super((byte) 0);
    }

    // Decodes pairs of packed ints, four chars per block, and keeps the first length chars.
    private static String decode(int[] data, int length) {
        if (data.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        int[] table = cipherTable.clone();
        int index = 0;
        while (index < data.length) {
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            CharBlockCipher.apply(block, table, false);
            int out = index << 1;
            result[out] = block[0];
            result[out + 1] = block[1];
            result[out + 2] = block[2];
            result[out + 3] = block[3];
            index += 2;
        }
        return new String(result, 0, length);
    }

    static void initCipherTable() {
        cipherTable = new int[]{};
    }

    @Override
    public final Hash hashText(String text) {
        Sha128Hash answer = sha128Of(text);
        return answer;
    }

    public final Sha128Hash sha128Of(String text) {
        Sha128Hash answer = new Sha128Hash(Hasher.digestText(
                decode(new int[]{}, View.combineMeasuredStates(0, 0) + 5).intern(), text));
        return answer;
    }

    @Override
    public final Hash hashData(byte[] data) {
        Sha128Hash answer = toSha128Hash(data);
        return answer;
    }

    @Override
    public final Hash hashAll(byte[][] data) {
        Sha128Hash answer;
        answer = toSha128Hash(join(data));
        return answer;
    }

    private static Sha128Hash toSha128Hash(byte[] data) {
        Sha128Hash answer = new Sha128Hash(digestBytes(
                decode(new int[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 5).intern(), data));
        return answer;
    }
}
