/*
 * Holds a pair of strings, an id and a type, with value-based equals, hashCode and a readable text
 * form. The constructor rejects null arguments through Kotlin null checks whose messages come from
 * the private decoder. Both equals and hashCode use id and type, so equal objects hash alike. Most
 * methods also update two shared static counters as they run.
 */
package app.core;

import android.os.SystemClock;
import android.widget.ExpandableListView;
import kotlin.jvm.internal.Intrinsics;

public final class AccountNumber {
    public static final Companion Companion;
    private static int counter = 0;
    private static int counter2 = 1;
    private static long key;
    public final String id;
    private final String type;

    static {
        // Sets the decoder key when the class loads, before any constructor can call the decoder.
        initKey();
        Companion = new Companion((byte) 0);
        // With counter at its initial 0, next is 29, so counter2 becomes 29 and the odd value
        // skips the throw.
        int next = counter + 29;
        counter2 = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    static void initKey() {
        key = -679315648949846709L;
    }

    public AccountNumber(String id, String type) {
        long uptimeMillis = SystemClock.uptimeMillis();
        // The decoder offset is 27240 plus the sign of the uptime, which gives 27241 for any
        // positive uptime.
        Intrinsics.checkNotNull(id, $(new char[]{}, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 27240).intern());
        // Here the offset is 57829 plus the packed-position type that Android reports for 0L.
        Intrinsics.checkNotNull(type, $(new char[]{}, ExpandableListView.getPackedPositionType(0L) + 57829).intern());
        this.id = id;
        this.type = type;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int next = counter + 103;
        counter2 = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        if (this == obj) {
            return true;
        }
        int next2 = counter + 41;
        counter2 = next2 % 128;
        if (next2 % 2 == 0) {
            boolean isAccountNumber = obj instanceof AccountNumber;
            throw new ArithmeticException("divide by zero");
        }
        if (!(obj instanceof AccountNumber)) {
            return false;
        }
        AccountNumber other = (AccountNumber) obj;
        // Ids are compared first, and types only when the ids match. areEqual treats two nulls as
        // equal.
        if (Intrinsics.areEqual(this.id, other.id)) {
            return Intrinsics.areEqual(this.type, other.type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        try {
            String idValue = this.id;
            int idHash;
            if (idValue == null) {
                idHash = 0;
            } else {
                int next = counter2 + 83;
                counter = next % 128;
                if (next % 2 != 0) {
                    idValue.hashCode();
                    throw new ArithmeticException("divide by zero");
                }
                idHash = idValue.hashCode();
            }
            String typeValue = this.type;
            // A null field hashes to 0, which fits areEqual's handling of null in equals.
            int typeHash = typeValue != null ? typeValue.hashCode() : 0;
            try {
                counter = (counter2 + 123) % 128;
                // Uses the usual base-31 combination: an idHash of 2 and a typeHash of 5 give
                // 2*31+5 = 67.
                return (idHash * 31) + typeHash;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public final String toString() {
        // Produces text such as AccountNumber(id=42, type=IBAN).
        StringBuilder sb = new StringBuilder();
        sb.append("AccountNumber(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        String result = sb.toString();
        counter = (counter2 + 47) % 128;
        return result;
    }

    // Decodes an obfuscated string constant with the class key.
    private static String $(char[] chars, int offset) {
        counter2 = (counter + 69) % 128;
        char[] decoded = new char[chars.length];
        int i = 0;
        while (true) {
            try {
                // The char comparison only tests i < chars.length, and the built array is returned
                // once that test fails.
                if ((i < chars.length ? 'R' : 'B') != 'R') {
                    return new String(decoded);
                }
                counter2 = (counter + 31) % 128;
                // Each char is XORed with i times offset and with key, then cut to its low 16
                // bits. Running it again with the same offset and key restores the input.
                decoded[i] = (char) (chars[i] ^ i * offset ^ key);
                i++;
                counter2 = (counter + 9) % 128;
            } catch (Exception e) {
                throw e;
            }
        }
    }
}
