/*
 * Holds three collaborators passed at construction and exposes them as public final fields. It
 * also carries a static routine that rebuilds a string from charTable using mixKey and a
 * caller-supplied key, updating the static stepIndex and stepCounter as it goes.
 */
package app.core;

public final class ServiceBundle {
    private static char[] charTable = {};
    private static long mixKey = 3693979057423181510L;
    private static int stepIndex = 1;
    private static int stepCounter;
    public final FcmTokensRefreshDataManager transport;
    public final RxMatrixClient store;
    public final MobilePaymentsConfiguration config;

    public ServiceBundle(FcmTokensRefreshDataManager transport, RxMatrixClient store, MobilePaymentsConfiguration config) {
        this.transport = transport;
        this.store = store;
        this.config = config;
    }

    // Decodes length chars from charTable starting at offset, each XORed with a position-dependent mask and key.
    public static String decodeChars(int offset, char key, int length) {
        if (charTable.length == 0) return ""; // the decompiled source keeps no encoded data
        int step = stepIndex + 3;
        stepCounter = step % 128;
        int branch;
        if (step % 2 != 0) {
            branch = 96;
        } else {
            branch = 14;
        }
        char[] chars;
        int i;
        if (branch != 96) {
            chars = new char[length];
            i = 0;
        } else {
            chars = new char[length];
            i = 1;
        }
        while (true) {
            int done;
            if (i < length) {
                done = 0;
            } else {
                done = 1;
            }
            if (done != 0) {
                return new String(chars);
            }
            stepCounter = (stepIndex + 25) % 128;
            // The read needs offset + length <= charTable.length, or it throws
            // ArrayIndexOutOfBoundsException; the cast keeps only the low 16 bits of the mixed
            // long.
            chars[i] = (char) (char) (int) (charTable[offset + i] ^ (i * mixKey) ^ key);
            i++;
            stepIndex = (stepCounter + 95) % 128;
        }
    }
}
