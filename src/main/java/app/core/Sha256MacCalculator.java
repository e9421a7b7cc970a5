package app.core;

import android.view.View;
import android.view.ViewConfiguration;

// Computes MACs of input text and raw byte arrays, returned as Sha256Hash values.
// The algorithm name is stored encrypted and decoded at runtime.
public final class Sha256MacCalculator extends HmacCalculator {
    private static char key1 = '\0';
    private static char key3 = '\0';
    public static final Sha256MacCalculator INSTANCE;
    private static char key0 = '\0';
    private static char key2 = '\0';

    static {
        initKeys();
        INSTANCE = new Sha256MacCalculator();
    }

    private Sha256MacCalculator() {
        super((byte) 0);
    }

    // Decodes the chars two at a time and keeps the first length chars.
    private static String decode(char[] data, int length) {
        if (data.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] result = new char[data.length];
        char[] pair = new char[2];
        int index = 0;
        while (index < data.length) {
            pair[0] = data[index];
            pair[1] = data[index + 1];
            CharBlockMixer.mixBlock(pair, key0, key1, key2, key3);
            result[index] = pair[0];
            result[index + 1] = pair[1];
            index += 2;
        }
        return new String(result, 0, length);
    }

    static void initKeys() {
        key0 = (char) 21369;
        key3 = (char) 16580;
        key1 = (char) 60037;
        key2 = (char) 57703;
    }

    @Override
    public final Hash calculate(String input, byte[] key) {
        Sha256Hash answer;
        answer = new Sha256Hash(MacCalculator.calculateText(
                decode(new char[]{}, View.getDefaultSize(0, 0) + 10).intern(), input, key));
        return answer;
    }

    @Override
    public final Hash calculate(byte[] input, byte[] key) {
        Sha256Hash answer = new Sha256Hash(MacCalculator.calculate(
                decode(new char[]{}, 10 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), input, key));
        return answer;
    }
}
