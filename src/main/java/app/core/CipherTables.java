package app.core;

/**
 * The four 256-entry tables of BlockCipher's round function. BlockCipher serves the app's
 * hidden-string decoders, and those strings are not decoded here: the tables are not part of
 * the first commit and stay unfilled.
 */
public final class CipherTables {
    public static final CipherTables instance = new CipherTables();

    public final int[][] sBoxes = new int[4][256];
}
