package app.core;

/**
 * Stand-in for the block step of the app's hidden-string decoders (missing from the first
 * commit). Hidden strings are not decoded in this build: each step leaves its block as it is.
 */
public final class CharBlockCipher {
    private CharBlockCipher() {
    }

    public static void transform(char[] block, Object key, boolean encrypt) {
    }

    public static void apply(char[] block, Object table, boolean encrypt) {
    }

    public static void decipher(char[] block, long... keys) {
    }
}
