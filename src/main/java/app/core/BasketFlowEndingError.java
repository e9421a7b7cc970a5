/*
 * An exception that carries an ApprovalResult summary. equals, hashCode and toString depend only
 * on that summary, and getErrorCode reports the fixed code "419". decodeString rebuilds strings
 * from a slice of the static char table, including the name used in the constructor's parameter
 * check. getErrorCode, hashCode, equals and toString each rewrite the static sequence and seed
 * counters modulo 128. The parity of those counters chooses the branch taken.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/basketapproval/navigation/BasketFlowEndingError;",
        "Loneapp/backend/exception/base/BaseException;", "", "getFirstCode", "()Ljava/lang/String;",
        "Lcom/brarerix/mobile/module/basketapproval/Summary;", "component1",
        "()Lcom/brarerix/mobile/module/basketapproval/Summary;", "summary", "copy",
        "(Lcom/brarerix/mobile/module/basketapproval/Summary;)Lcom/brarerix/mobile/module/basketapproval/navigation/BasketFlowEndingError;",
        "toString", "", "hashCode", "()I", "", "other", "", "equals", "(Ljava/lang/Object;)Z",
        "Lcom/brarerix/mobile/module/basketapproval/Summary;", "getSummary", "<init>",
        "(Lcom/brarerix/mobile/module/basketapproval/Summary;)V", "Examplebank-Basket-Approval_release"}, d1 = "")
public final class BasketFlowEndingError extends BaseException {
    private static int sequence = 1;
    // Shared source characters; decodeString copies a slice of this table and never writes back
    // into it.
    private static char[] table = {};
    private static int seed;
    // The only value used by equals, hashCode and toString.
    public final ApprovalResult summary;

    public BasketFlowEndingError(ApprovalResult summary) {
        super();
        Intrinsics.checkNotNullParameter(summary, decodeString(new int[]{}, new byte[]{}, false).intern());
        this.summary = summary;
    }

    // Rebuilds an encoded string from a slice of the character table.
    private static String decodeString(int[] params, byte[] flags, boolean reverse) {
        // params holds start, length, offset and rotation in slots 0–3; slot 4 is a divisor read
        // only by the offset pass.
        int start = params[0];
        int length = params[1];
        int offset = params[2];
        int rotation = params[3];
        char[] source = table;
        char[] chars = new char[length];
        // The slice table[start, start+length) must lie inside the table, or arraycopy throws.
        System.arraycopy(source, start, chars, 0, length);
        int flagBranch;
        if (flags != null) {
            flagBranch = 58;
        } else {
            flagBranch = 10;
        }
        char[] decoded = chars;
        if (flagBranch != 10) {
            decoded = new char[length];
            char previous = '\0';
            // With flags, each char is doubled, plus one where the flag is 1, minus the previously
            // decoded char. For example, chars {5, 3} with flags {1, 0} give 11, then 6 − 11,
            // which wraps to 65531 as a char. flags must be at least length long.
            for (int index = 0; index < length; index++) {
                if (flags[index] == 1) {
                    decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    decoded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = decoded[index];
            }
        }
        int rotationBranch;
        if (rotation > 0) {
            rotationBranch = 19;
        } else {
            rotationBranch = 99;
        }
        if (rotationBranch == 19) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            // Rotates left by rotation positions. For example, length 5 and rotation 2 turn ABCDE
            // into CDEAB. rotation must not exceed length.
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result = decoded;
        // Reversal copies decoded back to front into a fresh array, so CDEAB becomes BAEDC. The
        // loop starts at index 0 when seed + 45 is odd.
        if (reverse) {
            int counter;
            try {
                counter = seed + 45;
                sequence = counter % 128;
            } catch (Exception e) {
                throw e;
            }
            int parity;
            if (counter % 2 == 0) {
                parity = 1;
            } else {
                parity = 0;
            }
            int index;
            if (parity != 0) {
                result = new char[length];
                index = 1;
            } else {
                result = new char[length];
                index = 0;
            }
            for (; index < length; index++) {
                int next;
                try {
                    next = sequence + 59;
                    seed = next % 128;
                } catch (Exception e) {
                    throw e;
                }
                int check;
                if (next % 2 != 0) {
                    check = 0;
                } else {
                    check = 1;
                }
                if (check != 1) {
                    int quotient = length / index;
                    throw new ArithmeticException("divide by zero");
                }
                result[index] = decoded[length - index - 1];
            }
        }
        int offsetBranch;
        // The offset pass runs only for a positive offset. On each step where seed + 85 is odd, it
        // subtracts params[2] from the char and moves one place; for example, offset 3 turns 68
        // into 65. On even steps it divides by params[4] and jumps 101 places.
        if (offset > 0) {
            offsetBranch = 35;
        } else {
            offsetBranch = 82;
        }
        if (offsetBranch != 82) {
            seed = (sequence + 101) % 128;
            int index = 0;
            while (true) {
                int more;
                if (index < length) {
                    more = 1;
                } else {
                    more = 0;
                }
                if (more != 1) {
                    break;
                }
                int step = seed + 85;
                sequence = step % 128;
                if (step % 2 == 0) {
                    result[index] = (char) (result[index] / params[4]);
                    index += 101;
                    continue;
                }
                result[index] = (char) (result[index] - params[2]);
                index++;
            }
        }
        return new String(result);
    }

    @Override
    public final String getErrorCode() {
        int next = sequence + 103;
        seed = next % 128;
        int one = 1;
        int branch;
        if (next % 2 != 0) {
            branch = 0;
        } else {
            branch = 1;
        }
        if (branch != 0) {
            int second = sequence + 49;
            seed = second % 128;
            int check;
            if (second % 2 != 0) {
                check = one;
            } else {
                check = 0;
            }
            if (check != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return "419";
                } catch (Throwable e) {
                    throw e;
                }
            }
            return "419";
        }
        try {
            throw new ArithmeticException("divide by zero");
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the summary's hashCode, or 0 when summary is null, which matches equals
        // comparing only the summary.
        sequence = (seed + 117) % 128;
        ApprovalResult summary = this.summary;
        int branch;
        if (summary != null) {
            branch = 8;
        } else {
            branch = 45;
        }
        int hashCode;
        if (branch != 45) {
            seed = (sequence + 25) % 128;
            hashCode = summary.hashCode();
            int next;
            try {
                next = seed;
                next += 33;
            } catch (Exception e) {
                throw e;
            }
            try {
                sequence = next % 128;
            } catch (Exception e) {
                throw e;
            }
        } else {
            hashCode = 0;
        }
        int check = seed + 59;
        sequence = check % 128;
        int parity;
        if (check % 2 == 0) {
            parity = 9;
        } else {
            parity = 92;
        }
        if (parity != 92) {
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        int next = seed + 11;
        sequence = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            int branch;
            // Identical references count as equal right away, whichever parity branch runs.
            if (this != other) {
                branch = 1;
            } else {
                branch = 0;
            }
            if (branch != 1) {
                return true;
            }
        } else {
            int branch;
            if (this != other) {
                branch = 8;
            } else {
                branch = 77;
            }
            if (branch == 77) {
                return true;
            }
        }
        // Otherwise the other object must be a BasketFlowEndingError with an equal summary;
        // Intrinsics.areEqual treats two null summaries as equal and otherwise calls equals.
        if (other instanceof BasketFlowEndingError) {
            BasketFlowEndingError basketFlowEndingError = (BasketFlowEndingError) other;
            if (Intrinsics.areEqual(this.summary, basketFlowEndingError.summary)) {
                return true;
            }
        }
        try {
            sequence = (seed + 21) % 128;
            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        // Gives BasketFlowEndingError(summary=…), using the summary's own toString, or the text
        // null when summary is null.
        StringBuilder sb = new StringBuilder();
        sb.append("BasketFlowEndingError(summary=");
        sb.append(this.summary);
        sb.append(")");
        String sb2 = sb.toString();
        int next = sequence + 51;
        seed = next % 128;
        int branch;
        if (next % 2 != 0) {
            branch = 59;
        } else {
            branch = 99;
        }
        if (branch != 59) {
            return sb2;
        }
        try {
            throw new NullPointerException();
        } catch (Throwable e) {
            throw e;
        }
    }
}
