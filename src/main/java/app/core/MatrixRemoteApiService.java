/*
 * Holds the HCE accessor and card repository used for remote operations, and provides a static
 * routine that rebuilds strings from encoded static tables. decodeString reads the tables through
 * indexBase and the bias fields and updates dispatchCounter and dispatchState as it runs. Because
 * those counters are static, every call shares and changes them.
 */
package app.core;

/**
 * Remote service for Matrix operations, backed by the HCE accessor and the card repository.
 */
public final class MatrixRemoteApiService {
    private static int lengthBias = 116;
    private static int charBase = 2027717659;
    private static int indexBase = 337231885;
    private static int dispatchCounter = 1;
    /**
     * Whenever this is non-null it is read instead of encodedShorts, so the short table is used
     * only if this one is null.
     */
    private static byte[] encodedBytes = {90, 110, 117, 60, 104, 91, 104, 110, 98, 100, 0};
    private static short[] encodedShorts;
    private static int dispatchState;

    private final MatrixHceAccessor hceAccessor;

    /**
     * Package-private, so other classes in app.core can reach the repository directly.
     */
    final MatrixCardRepository matrixCardRepository;

    public MatrixRemoteApiService(MatrixHceAccessor matrixHceAccessor, MatrixCardRepository matrixCardRepository) {
        this.hceAccessor = matrixHceAccessor;
        this.matrixCardRepository = matrixCardRepository;
    }

    // Rebuilds a string from the encoded tables: each character is the previous one
    // plus the next table value (walking backwards) shifted and xor-ed with the key.
    static String decodeString(byte key, int lengthSeed, short shift, int firstCharSeed, int start) {
        StringBuilder builder = new StringBuilder();
        // A length of -1 after adding the bias means the real length is read from the table at
        // indexBase + start. In that case the characters start one slot further on, through extra
        // = 1.
        int length = lengthSeed + lengthBias;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            dispatchState = (dispatchCounter + 89) % 128;
            int next = dispatchCounter + 53;
            dispatchState = next % 128;
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
            if (encodedBytes != null) {
                length = (byte) (encodedBytes[indexBase + start] + lengthBias);
            } else {
                length = (short) (encodedShorts[indexBase + start] + lengthBias);
                dispatchCounter = (dispatchState + 1) % 128;
            }
        }
        // A length of zero or less returns an empty string without reading the tables.
        if (length > 0) {
            int extra = 0;
            if (lengthFromTable) {
                dispatchCounter = (dispatchState + 15) % 128;
                extra = 1;
            }
            // Points at the last table slot of this string's run; the loop steps down from here.
            // The first character comes from firstCharSeed alone, so a length of n reads n - 1
            // table values.
            int index = start + length - 2 + indexBase + extra;
            char current = (char) (firstCharSeed + charBase);
            builder.append(current);
            for (int count = 1; count < length; count++) {
                short value;
                if (encodedBytes != null) {
                    value = (byte) (encodedBytes[index--] + shift);
                } else {
                    value = (short) (encodedShorts[index--] + shift);
                }
                current = (char) (current + (value ^ key));
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
