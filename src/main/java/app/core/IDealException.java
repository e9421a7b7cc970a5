/*
 * Exception extending ApiException that carries an IDealExceptionType and an optional StatusData.
 * The two shorter constructors delegate down to the main one with the Generic type and no data.
 * The main constructor null-checks only the type, using a name built by decodeString. decodeString
 * reads static state (a character table, a key and three mode flags) and advances two mod-128
 * counters whose parity picks the branch.
 */
package app.core;

import android.view.Gravity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/backend/IDealException;", "Loneapp/backend/exception/base/BaseException;",
        "Loneapp/ideal/backend/model/StatusData;", "data", "Loneapp/ideal/backend/model/StatusData;", "getData",
        "()Loneapp/ideal/backend/model/StatusData;", "Loneapp/ideal/backend/IDealExceptionType;", "type",
        "Loneapp/ideal/backend/IDealExceptionType;", "getType", "()Loneapp/ideal/backend/IDealExceptionType;", "<init>",
        "(Loneapp/ideal/backend/IDealExceptionType;Loneapp/ideal/backend/model/StatusData;)V", "library"}, d1 = "")
public final class IDealException extends ApiException {
    // Static decoding inputs shared across all calls. reverseOrder and forwardMode choose which
    // input array decodeString reads.
    private static char[] charTable = {};
    private static int tableKey = 93;
    private static boolean forwardMode = true;
    // previousState and currentState are mod-128 counters, so both stay within 0..127.
    private static int previousState = 0;
    private static int currentState = 1;
    private static boolean reverseOrder = true;
    // Public final fields, readable by handlers directly. data may be null, while type is always
    // non-null after construction.
    public final StatusData data;
    public final IDealExceptionType type;

    public IDealException() {
        // The byte argument is ignored, and this constructor only forwards to the two-argument
        // one.
        this((byte) 0);
    }

    public IDealException(byte b) {
        this(IDealExceptionType.Generic, null);
    }

    public IDealException(IDealExceptionType type, StatusData data) {
        super();
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        // Only type is null-checked, so a null data argument is accepted.
        Intrinsics.checkParameterIsNotNull(type, decodeString(null, null, new byte[]{}, absoluteGravity + 127).intern());
        this.type = type;
        this.data = data;
    }

    // Decodes an obfuscated string from the character table; the static flags pick which input array is read.
    private static String decodeString(int[] intInput, char[] charInput, byte[] byteInput, int offset) {
        if (charTable.length == 0) return ""; // the decompiled source keeps no encoded data
        // With the initial previousState of 0: 0 + 51 = 51, so currentState becomes 51. Because 51
        // is odd, flag is 0 and the table-decoding path runs.
        int step = previousState + 51;
        currentState = step % 128;
        int intStart = 0;
        int charStart = 0;
        int flag;
        if (step % 2 == 0) {
            flag = 1;
        } else {
            flag = 0;
        }
        if (flag != 1) {
            char[] table = IDealException.charTable;
            int key = IDealException.tableKey;
            char[] table2 = table;
            int key2 = key;
            // reverseOrder is true initially, so this byte-array branch is the one taken and the
            // later branches are reached only if the flag is changed.
            if (IDealException.reverseOrder) {
                int byteKey = key;
                int length = byteInput.length;
                char[] result = new char[length];
                int index = 0;
                while (true) {
                    int done;
                    if (index < length) {
                        done = 0;
                    } else {
                        done = 1;
                    }
                    if (done == 1) {
                        String s = new String(result);
                        previousState = (currentState + 37) % 128;
                        return s;
                    }
                    // Reads byteInput from its last element to its first. Each character is
                    // charTable[byte + offset] minus the key. Example: with length 3, index 0
                    // reads byteInput[2].
                    result[index] = (char) (table[byteInput[length - 1 - index] + offset] - byteKey);
                    index++;
                }
            }
            boolean forward;
            try {
                forward = IDealException.forwardMode;
            } catch (Exception e1) {
                throw e1;
            }
            // When reverseOrder is false, forwardMode selects charInput as the source, and
            // otherwise intInput is used.
            if (forward) {
                int length = charInput.length;
                char[] result = new char[length];
                currentState = (previousState + 101) % 128;
                int index = charStart;
                while (index < length) {
                    int next = previousState + 77;
                    currentState = next % 128;
                    if (next % 2 == 0) {
                        result[index] = (char) (table2[charInput[length + 0 << index] >>> offset] + key2);
                        index += 112;
                        continue;
                    }
                    result[index] = (char) (table2[charInput[length - 1 - index] - offset] - key2);
                    index++;
                }
                return new String(result);
            }
            int length = intInput.length;
            char[] result = new char[length];
            for (int index = intStart; index < length; index++) {
                // Also reads intInput in reverse order, subtracting offset from each value before
                // the lookup and the key after it.
                result[index] = (char) (table2[intInput[length - 1 - index] - offset] - key2);
            }
            return new String(result);
        }
        char[] table = IDealException.charTable;
        int key = IDealException.tableKey;
        boolean reverse = IDealException.reverseOrder;
        try {
            throw new NullPointerException();
        } catch (Throwable e) {
            throw e;
        }
    }
}
