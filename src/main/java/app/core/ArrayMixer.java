package app.core;

/**
 * Stand-in for the mixing step of the app's hidden-string decoders (missing from the first
 * commit). Hidden strings are not decoded in this build: the step leaves its arrays as they are.
 */
public final class ArrayMixer {
    private ArrayMixer() {
    }

    public static void shuffleStep(Object first, Object second, int index) {
    }
}
