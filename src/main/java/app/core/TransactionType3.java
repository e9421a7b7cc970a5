/*
 * Maps order-type code strings to transaction types. fromOrderType hands the code to
 * Companion.fromCode, which scans the constants in declaration order and returns the first one
 * whose code equals the input. If no constant matches, it throws NoSuchElementException. Before
 * the scan, fromCode builds a label for the null check through decode. The choice of arguments for
 * decode depends on static counters that each lookup also updates.
 */
package app.core;

import android.os.Process;
import android.text.TextUtils;
import android.view.View.MeasureSpec;

import java.util.NoSuchElementException;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/basketapproval/backend/data/TransactionType;", "", "", "code",
        "Ljava/lang/String;", "getCode", "()Ljava/lang/String;", "<init>", "(Ljava/lang/String;ILjava/lang/String;)V",
        "Companion", "SINGLE_EUROPEAN_CREDIT_TRANSFER", "STANDING_ORDER_AGREEMENTS", "SAVINGS_DEPOSIT",
        "SAVINGS_WITHDRAWAL", "SAVINGS_DEPOSIT_STANDING", "SAVINGS_WITHDRAWAL_STANDING", "REPAYMENT", "DISBURSEMENT",
        "SAVINGS_TO_SAVINGS", "SAVINGS_TO_SAVINGS_STANDING", "INSTANT_PAYMENT", "INSTANT_PAYMENT_TIME_CRITICAL",
        "TRUE_INTERNATIONAL_PAYMENT", "TRUE_INTERNATIONAL_PAYMENT_URGENT", "URGENT_PAYMENT",
        "ING-Basket-Approval_release"})
public enum TransactionType3 {
    // Codes are compared by exact, case-sensitive equality. Some constants share a code, so a
    // lookup returns the earliest-declared of them, and the later ones cannot be reached through
    // fromCode.
    SINGLE_EUROPEAN_CREDIT_TRANSFER("SECT"),
    STANDING_ORDER_AGREEMENTS("STOA"),
    SAVINGS_DEPOSIT("DEPOSIT"),
    SAVINGS_WITHDRAWAL("WITHDRAWAL"),
    SAVINGS_DEPOSIT_STANDING("STANDING"),
    SAVINGS_WITHDRAWAL_STANDING("WITHDRAWAL_STANDING"),
    REPAYMENT("REPAYMENT"),
    DISBURSEMENT("DISBURSEMENT"),
    SAVINGS_TO_SAVINGS(""),
    SAVINGS_TO_SAVINGS_STANDING("SAVTOSAVST"),
    INSTANT_PAYMENT("INST"),
    INSTANT_PAYMENT_TIME_CRITICAL("INSTTC"),
    TRUE_INTERNATIONAL_PAYMENT(""),
    TRUE_INTERNATIONAL_PAYMENT_URGENT(""),
    URGENT_PAYMENT("");
    
    // The byte constructor ignores its argument; fromCode and decode are static, so this instance
    // holds no lookup state.
    public static final Companion Companion = new Companion((byte) 0);
    private final String code;

    private TransactionType3(String str) {
        this.code = str;
    }

    // Static entry point that only delegates, so it has fromCode's null and no-match behaviour.
    public static final TransactionType3 fromOrderType(String str) {
        return Companion.fromCode(str);
    }

    public final String getCode() {
        return this.code;
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/basketapproval/backend/data/TransactionType$Companion;", "", "",
            "code", "Lcom/brarerix/mobile/module/basketapproval/backend/data/TransactionType;", "fromOrderType",
            "(Ljava/lang/String;)Lcom/brarerix/mobile/module/basketapproval/backend/data/TransactionType;", "<init>", "()V",
            "ING-Basket-Approval_release"})
    public static final class Companion {
        // Static fields shared by every call, read and rewritten on each lookup.
        private static int nextCounter = 1;
        private static int charOffset = 25;
        private static int counter;

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        public static TransactionType3 fromCode(String str) {
            // Advances the counter modulo 128; with counter 0, next is 87, which is odd, so the
            // first argument set is used and nextCounter becomes 87.
            int next = counter + 87;
            nextCounter = next % 128;
            String parameterName;
            if (next % 2 != 0) {
                parameterName = decode(Process.getGidForName("") + 3, 126 - TextUtils.lastIndexOf("", '0'),
                        4 - MeasureSpec.makeMeasureSpec(0, 0), true, new char[]{}).intern();
            } else {
                parameterName = decode(2 / Process.getGidForName(""), 115 >> TextUtils.lastIndexOf("", 'N'),
                        2 << MeasureSpec.makeMeasureSpec(0, 0), true, new char[]{}).intern();
            }
            // The decoded text is only the label for the null check; a null code throws
            // NullPointerException before any comparison.
            Intrinsics.checkNotNullParameter(str, parameterName);
            for (TransactionType3 type : TransactionType3.values()) {
                // Rewritten on each loop pass before the comparison.
                counter = (nextCounter + 73) % 128;
                if (Intrinsics.areEqual((Object) type.getCode(), (Object) str)) {
                    return type;
                }
            }
            // Reached when no constant's code equals the input, including a null one.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        // Shifts each char by the given delta, rotates the result and optionally reverses it.
        private static String decode(int rotation, int delta, int length, boolean reverse, char[] encoded) {
            if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
            // Needs encoded.length of at least length and a rotation no greater than length;
            // otherwise the copies below throw ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // Each output char is encoded + delta - charOffset, kept to 16 bits by the char
                // cast; an encoded 'A' (65) with delta 30 gives 65 + 30 - 25 = 70, which is 'F'.
                chars[i] = (char) (encoded[i] + delta);
                chars[i] = (char) (chars[i] - charOffset);
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Moves the first rotation chars to the end: "abcd" with rotation 1 gives split 3
                // and becomes "bcda".
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            char[] result = chars;
            if (reverse) {
                nextCounter = (counter + 9) % 128;
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    nextCounter = (counter + 33) % 128;
                    result[i] = chars[length - i - 1];
                }
            }
            return new String(result);
        }
    }
}
