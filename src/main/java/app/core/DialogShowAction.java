/*
 * On click, reads three values from the params map, dismisses the dialog and, if the first value
 * exists, hands all three to the activity's saveSettings. The lookup keys are built at run time by
 * decryptLookupKey, and the static counters are shared by every instance.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;

public class DialogShowAction extends ExceptionUiController {
    private static int tempState = 0;
    private static int[] keyTable = {};
    private static int seedIndex = 1;

    /**
     * Each int packs two chars in its high and low 16 bits. Each pair of ints forms a four-char
     * block that BlockCipher transforms in place against a copy of keyTable, so keys needs an even
     * length. The output is cut to length chars.
     */
    private static String decryptLookupKey(int[] keys, int length) {
        if (keys.length == 0) return ""; // the decompiled source keeps no encoded data
        tempState = (seedIndex + 91) % 128;
        char[] chars = new char[4];
        char[] output = new char[keys.length << 1];
        int[] keyCopy = (int[])keyTable.clone();
        int pos = 0;

        while (pos < keys.length) {
            seedIndex = (tempState + 41) % 128;

            chars[0] = (char)(keys[pos] >> 16);
            chars[1] = (char)(keys[pos]);
            chars[2] = (char)(keys[pos + 1] >> 16);
            chars[3] = (char)(keys[pos + 1]);

            BlockCipher.cryptBlock(chars, keyCopy, false);

            int outIndex = pos << 1;

            output[outIndex] = chars[0];
            output[outIndex + 1] = chars[1];
            output[outIndex + 2] = chars[2];
            output[outIndex + 3] = chars[3];

            pos += 2;

            tempState = (seedIndex + 83) % 128;
        }

        return new String(output, 0, length);
    }

    @Override
    public final void onClick() {
        seedIndex = (tempState + 29) % 128;

        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // For any thread time of zero or more, the derived length is 5 - 1 = 4, and Color.alpha(0)
        // likewise gives 4 below.
        String firstValue = this.params.get(decryptLookupKey(new int[]{}, 5 - (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1))).intern());
        String secondValue = this.params.get(decryptLookupKey(new int[]{}, 4 - Color.alpha(0)).intern());
        String thirdValue = this.params.get(decryptLookupKey(new int[]{}, TextUtils.lastIndexOf("", '0') + 6).intern());

        // The dialog is dismissed whatever params hold. A missing first value only skips the save.
        this.dialog.dismiss();

        if (firstValue != null) {
            ((SaveSettingsCallback) this.dialog.requireActivity()).saveSettings(firstValue, secondValue, thirdValue);
            tempState = (seedIndex + 119) % 128;
        }
    }
}
