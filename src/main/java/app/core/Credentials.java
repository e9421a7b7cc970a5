/*
 * Holds a user name with a required secret and provides a static decoder. The decoder XORs each
 * input char with a key slot that KeyStream advances for every position, and also with the class's
 * static key fields.
 */
package app.core;

public final class Credentials {

    final String user;
    final String secret;
    private static long keyMask = 0L;
    private static int keySeed = 286849837;
    private static char keyChar = '\0';
    private static int flowCounter = 1;
    private static int flowParity;

    public Credentials(String user, String secret) {
        // A null secret is rejected here, while a null user is accepted.
        if (secret == null) {
            throw new IllegalArgumentException();
        }
        this.user = user;
        this.secret = secret;
        flowCounter = (flowParity + 13) % 128;
    }

    // Decodes an obfuscated string with a rolling key stream
    static String decode(int shift, char[] key, char mask, char[] state, char[] input) {
        flowParity = (flowCounter + 35) % 128;
        // The decoder works on copies, so the caller's key and state arrays are left unchanged.
        char[] keyCopy = key.clone();
        char[] stateCopy = state.clone();
        keyCopy[0] = (char) (mask ^ keyCopy[0]);
        stateCopy[2] = (char) (stateCopy[2] + (char) shift);
        int length = input.length;
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            KeyStream.advance(keyCopy, stateCopy, i);
            // Output char i is input[i] XORed with key slot (i + 3) % 4 after KeyStream has
            // advanced that slot for position i.
            output[i] = (char) (input[i] ^ keyCopy[(i + 3) % 4] ^ keyMask ^ keySeed ^ keyChar);
        }
        String result = new String(output);
        int next = flowCounter + 91;
        flowParity = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        throw new ArithmeticException("divide by zero");
    }

}
