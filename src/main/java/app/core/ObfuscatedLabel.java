/*
 * Holds a label name that the constructor may replace with a string built by decodeString. The
 * label is kept if it matches a first decoded string or equals "SET". Otherwise a second decoded
 * string becomes the name, with the branch chosen by the parity of sequence plus 11. decodeString
 * XORs entries of KEY_TABLE with i times KEY_SEED and with a key char. The static cursor is shared
 * by all instances and is rewritten from sequence at several steps; sequence is never reassigned
 * in this class.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View.MeasureSpec;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class ObfuscatedLabel {
    private static long KEY_SEED = -7903817912775001307L;
    private static char[] KEY_TABLE = new char[]{'G', '\u3b60', '\u761e'};
    private static int cursor = 0;
    private static int sequence = 1;
    public String name;
    public final boolean enabled = false;

    public ObfuscatedLabel(String label) {
        this.name = label;
        // Index, key and count come from platform calls rather than literals; the count is 2 plus
        // the sign of uptimeMillis, so it is 3 for a positive uptime.
        int start = ViewConfiguration.getTouchSlop() >> 8;
        char key = (char) Color.blue(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        String expected = decodeString(start, key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2);
        if (!label.equals(expected.intern())) {
            boolean eq;
            if (!this.name.equals("SET")) {
                eq = false;
            } else {
                eq = true;
            }
            if (eq != true) {
                // With sequence at 1, next is 12 and even, so cursor becomes 12, i is 59 and the
                // first branch below runs.
                int next = sequence + 11;
                cursor = next % 128;
                int i;
                if (next % 2 != 0) {
                    i = 15;
                } else {
                    i = 59;
                }
                String decoded;
                if (i != 15) {
                    int mode = MeasureSpec.getMode(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    decoded = decodeString(mode, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4);
                } else {
                    int mode = MeasureSpec.getMode(1);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    decoded = decodeString(mode, (char) (0 >> (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1)),
                            5 % (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1));
                }
                this.name = decoded.intern();
            }
        }
        try {
            // Sets cursor to 42 while sequence is 1; the catch rethrows whatever it catches
            // unchanged.
            cursor = (sequence + 41) % 128;
        } catch (Exception e) {
            throw e;
        }
    }

    // XOR-decodes count characters of KEY_TABLE starting at index.
    private static String decodeString(int index, char key, int count) {
        char[] chars = new char[count];

        for (int i = 0; i < count; ++i) {
            // The cast to char keeps the low 16 bits of the long XOR; an index plus count that
            // runs past the three-entry table throws ArrayIndexOutOfBoundsException.
            chars[i] = (char) (KEY_TABLE[index + i] ^ i * KEY_SEED ^ key);
            cursor = (sequence + 91) % 128;
        }

        String str = new String(chars);
        // With sequence at 1, next is 30 and even, so marker is 36 and str is returned at once.
        int next = sequence + 29;
        cursor = next % 128;
        byte marker;
        if (next % 2 != 0) {
            marker = 73;
        } else {
            marker = 36;
        }

        if (marker != 73) {
            return str;
        } else {
            try {
                int length = ((Object[]) null).length;
                return str;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
