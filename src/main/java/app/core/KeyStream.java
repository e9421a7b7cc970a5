package app.core;

/**
 * Stand-in for the key-stream step of the app's hidden-string decoders (missing from the first
 * commit). Hidden strings are not decoded in this build: the step leaves its arrays as they are.
 */
public final class KeyStream {
    private KeyStream() {
    }

    public static void advance(Object key, Object state, int index) {
    }
}
