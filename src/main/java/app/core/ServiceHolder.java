/*
 * Holds a token string and lazily creates one ApiClient for it. create() decodes the token with
 * decodeString, which maps pairs of input characters through keyTable using coordinates that
 * ModularMath derives with keyChar, and then builds the holder. getClient() constructs the
 * ApiClient on first use under the holder's lock and returns that same instance on later calls.
 * The static decodeIndex/decodeState counters are shared by all calls and stay in 0..127.
 */
package app.core;

import android.text.TextUtils;

public final class ServiceHolder {
    /**
     * Null until the first getClient call, and only read or written while holding this holder's
     * monitor.
     */
    private ApiClient client;
    final String token;
    public final boolean closed;

    private ServiceHolder(String token) {
        this.token = token;
        this.closed = false;
    }

    private static char[] keyTable = {};
    private static char keyChar = 5;
    private static int decodeIndex = 0;
    private static int decodeState = 1;

    // Decodes an obfuscated string literal from pairs of key table coordinates.
    private static String decodeString(char[] chars, int length, byte shift) {
        int n = decodeIndex + 31;
        decodeState = n % 128;

        char[] table = keyTable;
        char key = keyChar;
        char[] out = new char[length];
        int limit = length;
        if (n % 2 != 0) {
            // With an odd length, the last character has no partner, so it is decoded alone by
            // subtracting shift, and limit then keeps it out of the pair loop.
            if (length % 2 != 0) {
                limit = length - 1;
                out[limit] = (char) (chars[limit] - shift);
                decodeIndex = (decodeState + 99) % 128;
            }
        } else {
            if (length + 4 != 0) {
                limit = length - 1;
                out[limit] = (char) (chars[limit] - shift);
                decodeIndex = (decodeState + 99) % 128;
            }
        }

        if (limit > 1) {
            int state = decodeState + 79;
            decodeIndex = state % 128;
            int startIdx = (state % 2 != 0) ? 1 : 0;

            decodeIndex = (decodeState + 79) % 128;

            for (int idx = startIdx; idx < limit; idx += 2) {
                decodeIndex = (decodeState + 67) % 128;
                char c1 = chars[idx];
                int idx2 = idx + 1;
                char c2 = chars[idx2];
                // Two identical characters skip the table and are only shifted back by shift.
                if (c1 == c2) {
                    decodeState = (decodeIndex + 115) % 128;
                    out[idx] = (char) (c1 - shift);
                    out[idx2] = (char) (c2 - shift);
                } else {
                    // ModularMath turns each character into two coordinates using key, and how the
                    // two characters' coordinates compare decides which table cells are read.
                    int div1 = ModularMath.divide(c1, key);
                    int mod1 = ModularMath.modulo(c1, key);
                    int div2 = ModularMath.divide(c2, key);
                    int mod2 = ModularMath.modulo(c2, key);
                    if (mod1 != mod2) {
                        // When the first coordinates match, each character's second coordinate is
                        // stepped with previousIndex before the lookup.
                        if (div1 == div2) {
                            int prev1 = ModularMath.previousIndex(mod1, key);
                            int prev2 = ModularMath.previousIndex(mod2, key);
                            int table1 = ModularMath.flatIndex(div1, prev1, key);
                            int lookup2 = ModularMath.flatIndex(div2, prev2, key);
                            out[idx] = table[table1];
                            out[idx2] = table[lookup2];
                        } else {
                            // When both coordinates differ, the second coordinates are swapped
                            // between the two characters before the lookup.
                            int table1 = ModularMath.flatIndex(div1, mod2, key);
                            int lookup2 = ModularMath.flatIndex(div2, mod1, key);
                            out[idx] = table[table1];
                            out[idx2] = table[lookup2];
                        }
                    } else {
                        // When the second coordinates match, the first coordinates are stepped
                        // with previousIndex instead.
                        int prev1 = ModularMath.previousIndex(div1, key);
                        int prev2 = ModularMath.previousIndex(div2, key);
                        int table1 = ModularMath.flatIndex(prev1, mod1, key);
                        int lookup2 = ModularMath.flatIndex(prev2, mod2, key);
                        out[idx] = table[table1];
                        out[idx2] = table[lookup2];
                        decodeIndex = (decodeState + 119) % 128;
                    }
                }
            }
        }

        return new String(out);
    }

    public static ServiceHolder create() {
        final int capsMode = TextUtils.getCapsMode("", 0, 0);
        byte shift = (byte) (TextUtils.indexOf("", '0', 0, 0) + 76);
        char[] encoded = {};
        String token = decodeString(encoded, capsMode + 28, shift).intern();
        ServiceHolder holder = new ServiceHolder(token);
        decodeIndex = (decodeState + 61) % 128;

        return holder;
    }

    public final ApiClient getClient() {
        ApiClient service;
        // Locking makes the null check and the assignment a single step, so concurrent callers all
        // get one shared ApiClient rather than each creating its own.
        synchronized (this) {
            if (client == null) {
                client = new ApiClient(this.token);
            }
            service = client;
        }
        return service;
    }
}
