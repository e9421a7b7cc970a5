/*
 * Holds a BackendCommunication given at construction and a static text decoder driven by fixed
 * tables. decodeString builds its result one char at a time. The first char comes from an argument
 * plus charBase, and each later char comes from the previous char and a table entry read at a
 * moving position. The static branchState and branchCounter fields are shared by every call and
 * decide which per-char rule applies.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AddPendingProfileFeature {
    /**
     * Package-private, so other code in app.core can reach the backend without an accessor; the
     * constructor rejects null.
     */
    final BackendCommunication registration;

    public AddPendingProfileFeature(BackendCommunication registration) {
        Intrinsics.checkNotNullParameter(registration, "registration");
        this.registration = registration;
    }

    private static int dataOffset = (int) 1556925624L;
    private static byte[] data = {};
    private static int charBase = 102455999;
    private static int baseOffset = 90;
    private static short[] shortData;
    private static int branchState = 0;
    private static int branchCounter = 1;

    // Decodes an obfuscated string from the static tables; a length of -1 means the length is stored in the table.
    static java.lang.String decodeString(byte xorKey, int lengthSeed, short shift, int firstChar, int index) {
        StringBuilder sb = new StringBuilder();
        // baseOffset is 90, so lengthSeed −87 gives 3 chars, while −91 gives −1, which switches to
        // a length read from the table.
        int length = lengthSeed + baseOffset;
        boolean storedLength = length == -1;
        if (!storedLength) {
            branchCounter = (branchState + 35) % 128;
        } else {
            branchState = (branchCounter + 93) % 128;
        }
        if (storedLength) {
            branchCounter = (branchState + 15) % 128;
            // The byte table is used whenever it is non-null, and the short table only when it is
            // null; the loop below makes the same choice.
            if (data != null) {
                length = (byte) (data[dataOffset + index] + baseOffset);
            } else {
                length = (short) (shortData[dataOffset + index] + baseOffset);
            }
        }
        // A zero or negative length skips all decoding and returns an empty string.
        if (length > 0) {
            int extra = 0;
            if (storedLength) {
                branchState = (branchCounter + 11) % 128;
                extra = 1;
            }
            // Reading starts at the far end of the span and steps backwards; the extra 1 skips the
            // entry that held the stored length.
            int position = index + length - 2 + dataOffset + extra;
            char c = (char) (firstChar + charBase);
            sb.append(c);
            int count = 1;
            while (count < length) {
                int next;
                if (data != null) {
                    // branchCounter is not written inside the loop, so the parity of step, and
                    // with it the rule used, stays fixed for the whole call and depends on state
                    // left by earlier calls.
                    int step = branchCounter + 59;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        next = c >> ((byte) (data[position] / shift) & xorKey);
                        position += 18;
                    } else {
                        byte value = (byte) (data[position] + shift);
                        position--;
                        next = c + (value ^ xorKey);
                    }
                } else {
                    short value = (short) (shortData[position] + shift);
                    position--;
                    next = c + (value ^ xorKey);
                }
                c = (char) next;
                sb.append(c);
                count++;
                branchState = (branchCounter + 105) % 128;
            }
        }
        return sb.toString();
    }
}
