/*
 * Builds the body for the consent POST. getEmptyRequestBody passes a character array and a key
 * through decode, interns the resulting text and wraps it with UTF-8 via JsonRequestBodies. The
 * static counter fields are rewritten on each call, but the result depends only on counterSeed's
 * parity, the array and the key.
 */
package app.core;

import kotlin.text.Charsets;

public final class RequestBodies {
    private static long cipherKey = -1428649972994012635L;
    private static int counter = 1;
    private static int counterSeed;

    // Decodes a string stored as XOR-masked characters
    private static String decode(char[] chars, int key) {
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        counter = (counterSeed + 35) % 128;
        char[] decoded = new char[chars.length];
        for (int i = 0; i < chars.length; i++) {
            counter = (counterSeed + 5) % 128;
            // Character i is XORed with i * key and with cipherKey, and the char cast keeps the
            // low 16 bits. At index 0 the key term is zero, so only cipherKey applies.
            decoded[i] = (char) (chars[i] ^ i * key ^ cipherKey);
        }
        return new String(decoded);
    }

    public static final RequestBody getEmptyRequestBody() {
        int branch = counterSeed + 85;
        counter = branch % 128;
        String decoded;
        // The parity of counterSeed + 85 selects the key expression. With the empty arrays given
        // here, decode returns before using either key.
        if (branch % 2 == 0) {
            int myPid = android.os.Process.myPid();
            decoded = decode(new char[]{}, 21232 - (myPid << 48));
        } else {
            int myPid = android.os.Process.myPid();
            decoded = decode(new char[]{}, 12569 - (myPid >> 22));
        }
        RequestBody requestBody = JsonRequestBodies.jsonRequestBody("", decoded.intern(), Charsets.UTF_8);
        int check = counterSeed + 79;
        counter = check % 128;
        if (check % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return requestBody;
    }
}
