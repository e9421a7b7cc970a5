/*
 * Holds one payment batch within a basket: an item id, a batch type, an amount and a total amount,
 * a name, an execution time in epoch milliseconds, and the counts of total and invalid
 * transactions. The constructor null-checks the object arguments, stores every value and derives a
 * Date from the timestamp once. equals and hashCode both use the same eight stored values and
 * leave out the derived Date, and toString prints those values. Static counters, updated as the
 * methods run, pick which branch each method takes, and a private routine builds two of the
 * parameter names used in the null checks.
 */
package app.core;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Date;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/example/mobile/module/basketapproval/backend/data/PaymentBatch;", "Lcom/example/mobile/module/basketapproval/backend/data/BasketItem;", "", "component6", "()J", "", "component1", "()Ljava/lang/String;", "Lcom/example/mobile/module/basketapproval/backend/data/PaymentBatchType;", "component2", "()Lcom/example/mobile/module/basketapproval/backend/data/PaymentBatchType;", "Lcom/example/mobile/module/basketapproval/backend/data/common/MonetaryAmount;", "component3", "()Lcom/example/mobile/module/basketapproval/backend/data/common/MonetaryAmount;", "component4", "component5", "", "component7", "()I", "component8", "itemId", "type", "amount", "totalAmount", "batchName", "executionDateInternal", "totalTransactionCount", "invalidTransactionCount", "copy", "(Ljava/lang/String;Lcom/example/mobile/module/basketapproval/backend/data/PaymentBatchType;Lcom/example/mobile/module/basketapproval/backend/data/common/MonetaryAmount;Lcom/example/mobile/module/basketapproval/backend/data/common/MonetaryAmount;Ljava/lang/String;JII)Lcom/example/mobile/module/basketapproval/backend/data/PaymentBatch;", "toString", "hashCode", "", "other", "", "equals", "(Ljava/lang/Object;)Z", "Ljava/util/Date;", "executionDate", "Ljava/util/Date;", "getExecutionDate", "()Ljava/util/Date;", "Ljava/lang/String;", "getBatchName", "getItemId", "Lcom/example/mobile/module/basketapproval/backend/data/PaymentBatchType;", "getType", "I", "getInvalidTransactionCount", "Lcom/example/mobile/module/basketapproval/backend/data/common/MonetaryAmount;", "getTotalAmount", "J", "getAmount", "getTotalTransactionCount", "<init>", "(Ljava/lang/String;Lcom/example/mobile/module/basketapproval/backend/data/PaymentBatchType;Lcom/example/mobile/module/basketapproval/backend/data/common/MonetaryAmount;Lcom/example/mobile/module/basketapproval/backend/data/common/MonetaryAmount;Ljava/lang/String;JII)V", "Example-Basket-Approval_release"}, d1 = "")
public final class PaymentBatch extends BasketItem {

    // Static, so shared by every instance and call; together with cipherSeed and cipherChar it is
    // XORed into each character that decryptString's odd branch produces.
    private static long cipherMask = 0L;

    // Counters driving the opaque branches below
    private static int branchCounter = 1;

    // Mixed into each decoded character along with cipherMask and cipherChar, by XOR in one branch
    // and by subtraction in the other.
    private static int cipherSeed = -1924427238;

    private static char cipherChar;

    // Each method adds an offset to this or to branchCounter and keeps the sum mod 128; the sum's
    // parity picks the branch. For example, with branchState 0, decryptString gets state 91, which
    // is odd, and sets branchCounter to 91.
    private static int branchState;

    private final int invalidTransactionCount;
    public final MonetaryAmount amount;
    // Raw milliseconds; equality, hashing and toString use this value rather than executionDate.
    private final long executionTimestamp;
    public final String batchName;
    // Built once in the constructor from executionTimestamp and never compared in equals.
    private final Date executionDate;
    private final PaymentBatchType type;
    private final int totalTransactionCount;
    private final MonetaryAmount totalAmount;
    private final String itemId;

    public PaymentBatch(String itemId, PaymentBatchType type, MonetaryAmount amount, MonetaryAmount totalAmount, String batchName, long executionTimestamp, int totalTransactionCount, int invalidTransactionCount) {
        // Java requires the super call first, so the parent receives itemId before the null checks
        // below run.
        super(itemId, (byte) 0);
        // Kotlin's intrinsic throws when the argument is null, and the exception carries the given
        // parameter name.
        Intrinsics.checkParameterIsNotNull(itemId, "itemId");
        // The shift and seed come from platform calls with constant inputs, and the decoded name
        // is interned.
        Intrinsics.checkParameterIsNotNull(type, decryptString(Color.blue(0), new char[]{}, (char) (KeyEvent.getDeadChar(0, 0) + 24083), new char[]{}, new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(amount, decryptString(MotionEvent.axisFromString("") + 1, new char[]{}, (char) (44160 - KeyEvent.normalizeMetaState(0)), new char[]{}, new char[]{}).intern());
        Intrinsics.checkParameterIsNotNull(totalAmount, "totalAmount");
        Intrinsics.checkParameterIsNotNull(batchName, "batchName");
        this.itemId = itemId;
        this.type = type;
        this.amount = amount;
        this.totalAmount = totalAmount;
        this.batchName = batchName;
        this.executionTimestamp = executionTimestamp;
        this.totalTransactionCount = totalTransactionCount;
        this.invalidTransactionCount = invalidTransactionCount;
        // java.util.Date treats the long as milliseconds since the epoch.
        this.executionDate = new Date(executionTimestamp);
    }

    // Decodes an obfuscated string using the two key arrays
    private static String decryptString(int shift, char[] keyHead, char seed, char[] keyTail, char[] encoded) {
        // The copies are mutated below, so the caller's arrays stay untouched and the same inputs
        // can be decoded again.
        char[] head = (char[]) keyHead.clone();
        char[] tail = (char[]) keyTail.clone();
        head[0] = (char) (seed ^ head[0]);
        tail[2] = (char) (tail[2] + ((char) shift));
        int length = encoded.length;
        char[] decoded = new char[length];
        int index = 0;
        // The output has the same length as encoded, and the loop ends once index reaches or
        // passes that length.
        while (index < length) {
            int state = branchState + 91;
            branchCounter = state % 128;
            if (state % 2 != 0) {
                // Called with the current index before each output character, with the working
                // copies passed in.
                KeyStream.advance(head, tail, index);
                decoded[index] = (char) (encoded[index] ^ head[(index + 3) % 4] ^ cipherMask ^ cipherSeed ^ cipherChar);
                index++;
            } else {
                KeyStream.advance(head, tail, index);
                decoded[index] = (char) (((encoded[index] | head[(index >> 4) + 5]) & cipherMask) - cipherSeed - cipherChar);
                index += 102;
            }
            // This update runs after every character, whichever branch was taken.
            branchCounter = (branchState + 25) % 128;
        }
        return new String(decoded);
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to itself matches without any field comparisons.
        if (this == obj) {
            return true;
        }
        branchCounter = (branchState + 81) % 128;
        // Because the class is final, this test passes only for another PaymentBatch, and null
        // fails it.
        if (!(obj instanceof PaymentBatch)) {
            return false;
        }
        int state = branchCounter + 43;
        branchState = state % 128;
        PaymentBatch paymentBatch = (PaymentBatch) obj;
        if (state % 2 != 0) {
            boolean sameItemId = Intrinsics.areEqual(this.itemId, paymentBatch.itemId);
            int length = ((Object[]) null).length;
            if (!sameItemId) {
                return false;
            }
        } else if (!Intrinsics.areEqual(this.itemId, paymentBatch.itemId)) {
            return false;
        }
        branchState = (branchCounter + 27) % 128;
        // Intrinsics.areEqual compares null-safely through equals, so two null types would count
        // as equal.
        if (!Intrinsics.areEqual(this.type, paymentBatch.type)) {
            return false;
        }
        int state2 = branchState + 65;
        branchCounter = state2 % 128;
        if (state2 % 2 == 0) {
            Intrinsics.areEqual(this.amount, paymentBatch.amount);
            throw new ArithmeticException("divide by zero");
        }
        if (!Intrinsics.areEqual(this.amount, paymentBatch.amount)) {
            return false;
        }
        // The remaining object fields are compared with areEqual and the primitives with !=, and
        // the first mismatch returns false.
        if (!Intrinsics.areEqual(this.totalAmount, paymentBatch.totalAmount) || !Intrinsics.areEqual(this.batchName, paymentBatch.batchName) || this.executionTimestamp != paymentBatch.executionTimestamp || this.totalTransactionCount != paymentBatch.totalTransactionCount || this.invalidTransactionCount != paymentBatch.invalidTransactionCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i;
        int i2;
        // Each field is null-guarded and contributes 0 when null.
        String str = this.itemId;
        int i4 = 0;
        if (str != null) {
            branchState = (branchCounter + 69) % 128;
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        PaymentBatchType paymentBatchType = this.type;
        int hashCode2 = paymentBatchType != null ? paymentBatchType.hashCode() : 0;
        MonetaryAmount monetaryAmount = this.amount;
        if (monetaryAmount == null) {
            i = 0;
        } else {
            branchState = (branchCounter + 39) % 128;
            i = monetaryAmount.hashCode();
        }
        MonetaryAmount monetaryAmount2 = this.totalAmount;
        if (monetaryAmount2 == null) {
            i2 = 0;
        } else {
            int state = branchState + 15;
            branchCounter = state % 128;
            if (state % 2 == 0) {
                monetaryAmount2.hashCode();
                throw new NullPointerException();
            }
            i2 = monetaryAmount2.hashCode();
        }
        String str2 = this.batchName;
        if (str2 != null) {
            i4 = str2.hashCode();
        }
        long timestamp = this.executionTimestamp;
        // Each field's hash is combined by multiplying the running result by 31 and adding the
        // next value. The long is folded to an int: timestamp 0x100000002 XOR its upper half 0x1
        // gives 0x100000003, which casts to 3.
        return ((((((((((((hashCode * 31) + hashCode2) * 31) + i) * 31) + i2) * 31) + i4) * 31) + ((int) (timestamp ^ (timestamp >>> 32)))) * 31) + this.totalTransactionCount) * 31 + this.invalidTransactionCount;
    }

    @Override
    public final String toString() {
        // Prints executionTimestamp under the label executionDateInternal, not the derived Date.
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentBatch(itemId=");
        sb.append(this.itemId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", totalAmount=");
        sb.append(this.totalAmount);
        sb.append(", batchName=");
        sb.append(this.batchName);
        sb.append(", executionDateInternal=");
        sb.append(this.executionTimestamp);
        sb.append(", totalTransactionCount=");
        sb.append(this.totalTransactionCount);
        sb.append(", invalidTransactionCount=");
        sb.append(this.invalidTransactionCount);
        sb.append(')');
        String sb2 = sb.toString();
        int state = branchCounter + 37;
        branchState = state % 128;
        if (state % 2 == 0) {
            return sb2;
        }
        throw new ArithmeticException("divide by zero");
    }
}
