/*
 * Holds one direct debit batch as an immutable basket item. The constructor checks its non-null
 * arguments, stores them and derives a Date from the raw millisecond value. equals, hashCode and
 * toString each work over the same seven stored fields. A private decode routine supplies the
 * parameter names for two of the null checks. The static counters and xor keys are shared by every
 * instance and are read and rewritten by decode and by the other methods.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Date;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/basketapproval/backend/data/DirectDebitBatch;", "Lcom/brarerix/mobile/module/basketapproval/backend/data/BasketItem;", "", "component5", "()J", "", "component1", "()Ljava/lang/String;", "Lcom/brarerix/mobile/module/basketapproval/backend/data/DirectDebitBatchType;", "component2", "()Lcom/brarerix/mobile/module/basketapproval/backend/data/DirectDebitBatchType;", "Lcom/brarerix/mobile/module/basketapproval/backend/data/common/MonetaryAmount;", "component3", "()Lcom/brarerix/mobile/module/basketapproval/backend/data/common/MonetaryAmount;", "component4", "", "component6", "()I", "component7", "itemId", "type", "amount", "batchName", "executionDateInternal", "totalTransactionCount", "invalidTransactionCount", "copy", "(Ljava/lang/String;Lcom/brarerix/mobile/module/basketapproval/backend/data/DirectDebitBatchType;Lcom/brarerix/mobile/module/basketapproval/backend/data/common/MonetaryAmount;Ljava/lang/String;JII)Lcom/brarerix/mobile/module/basketapproval/backend/data/DirectDebitBatch;", "toString", "hashCode", "", "other", "", "equals", "(Ljava/lang/Object;)Z", "I", "getInvalidTransactionCount", "Lcom/brarerix/mobile/module/basketapproval/backend/data/common/MonetaryAmount;", "getAmount", "Ljava/lang/String;", "getItemId", "Ljava/util/Date;", "executionDate", "Ljava/util/Date;", "getExecutionDate", "()Ljava/util/Date;", "J", "getTotalTransactionCount", "getBatchName", "Lcom/brarerix/mobile/module/basketapproval/backend/data/DirectDebitBatchType;", "getType", "<init>", "(Ljava/lang/String;Lcom/brarerix/mobile/module/basketapproval/backend/data/DirectDebitBatchType;Lcom/brarerix/mobile/module/basketapproval/backend/data/common/MonetaryAmount;Ljava/lang/String;JII)V", "Example-Basket-Approval_release"}, d1 = "")
public final class DirectDebitBatch extends BasketItem {
    // xorIntKey, xorLongKey and xorCharKey are folded into every decoded char; the result is cast
    // to char, so only the low 16 bits of the long key reach the output.
    private static int xorIntKey = 0;
    private static long xorLongKey = -2319117899740996548L;
    // Counters that only steer the control flow
    private static int callCounter = 0;
    private static char xorCharKey = '\0';
    private static int callSeed = 1;
    private final int invalidTransactionCount;
    // Raw execution time in milliseconds. This value is compared in equals, hashed and printed,
    // while executionDate is built from it once in the constructor.
    private final long executionDateInternal;
    public final String batchName;
    public final MonetaryAmount amount;
    // Derived from executionDateInternal and left out of equals, hashCode and toString, so two
    // batches with the same raw value compare equal.
    private final Date executionDate;
    private final String itemId;
    private final DirectDebitBatchType type;
    private final int totalTransactionCount;

    // Decodes a string from the key, the cipher state and the encoded data
    private static String decode(int shift, char[] key, char seed, char[] state, char[] data) {
        if (key.length == 0) return ""; // the decompiled source keeps no encoded data
        // Every counter update takes the result mod 128, which keeps it in 0..127; for example, a
        // counter of 60 gives (60 + 93) % 128 = 25.
        callSeed = (callCounter + 93) % 128;
        // Cloning lets the first key slot be xored with seed and the third state slot be shifted
        // without touching the caller's arrays, so repeated calls with the same arrays start from
        // the same state.
        char[] keyCopy = (char[]) key.clone();
        char[] stateCopy = (char[]) state.clone();
        keyCopy[0] = (char) (keyCopy[0] ^ seed);
        stateCopy[2] = (char) (stateCopy[2] + ((char) shift));
        int length = data.length;
        char[] result = new char[length];
        callCounter = (callSeed + 125) % 128;
        int index = 0;
        while (true) {
            if (index < length) {
                // advance runs with the current index before each char is produced, and the char
                // then reads key slot (index + 3) % 4: index 0 uses slot 3, index 1 uses slot 0,
                // and index 4 uses slot 3 again.
                KeyStream.advance(keyCopy, stateCopy, index);
                result[index] = (char) ((((keyCopy[(index + 3) % 4] ^ data[index]) ^ xorLongKey) ^ xorIntKey) ^ xorCharKey);
                index++;
                callCounter = (callSeed + 105) % 128;
            } else {
                return new String(result);
            }
        }
    }

    // itemId goes to the base class before any check runs. The non-null checks then run in the
    // order itemId, type, amount, batchName, so a null argument throws before any field of this
    // class is assigned.
    public DirectDebitBatch(String itemId, DirectDebitBatchType type, MonetaryAmount amount, String batchName, long executionDateInternal, int totalTransactionCount, int invalidTransactionCount) {
        super(itemId, (byte) 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemId, "itemId");
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position, as -1, 0 or 1, is added to 62970 to give the seed char
        // that is handed to decode.
        char typeSeed = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 62970);
        // Both calls pass empty key, state and data arrays, so decode returns at its length check
        // and that result is interned as the parameter name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, decode(fadingEdgeLength >> 16, new char[0], typeSeed, new char[0], new char[0]).intern());
        int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        char amountSeed = (char) (Drawable.resolveOpacity(0, 0) + 58522);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amount, decode(maximumFlingVelocity >> 16, new char[0], amountSeed, new char[0], new char[0]).intern());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(batchName, "batchName");
        this.itemId = itemId;
        this.type = type;
        this.amount = amount;
        this.batchName = batchName;
        this.executionDateInternal = executionDateInternal;
        this.totalTransactionCount = totalTransactionCount;
        this.invalidTransactionCount = invalidTransactionCount;
        // Date takes milliseconds since the epoch, so a raw value of 1500 gives a Date 1.5 seconds
        // past it.
        this.executionDate = new Date(executionDateInternal);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true before any counter or field work.
        if (this != obj) {
            int seed = callSeed + 119;
            callCounter = seed % 128;
            if (seed % 2 != 0) {
                boolean isBatch = obj instanceof DirectDebitBatch;
                throw new ArithmeticException("divide by zero");
            }
            // The first mismatch returns false; the two counts are compared only after the id,
            // type, amount, name and raw time all match.
            if (obj instanceof DirectDebitBatch) {
                callCounter = (callSeed + 125) % 128;
                DirectDebitBatch directDebitBatch = (DirectDebitBatch) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.itemId, directDebitBatch.itemId) && kotlin.jvm.internal.Intrinsics.areEqual(this.type, directDebitBatch.type) && kotlin.jvm.internal.Intrinsics.areEqual(this.amount, directDebitBatch.amount)) {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.batchName, directDebitBatch.batchName)) {
                        return false;
                    }
                    if (this.executionDateInternal != directDebitBatch.executionDateInternal) {
                        return false;
                    }
                    return this.totalTransactionCount == directDebitBatch.totalTransactionCount && this.invalidTransactionCount == directDebitBatch.invalidTransactionCount;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String itemId = this.itemId;
        // Null fields contribute 0, in line with the null-tolerant areEqual used in equals.
        int hashCode = itemId != null ? itemId.hashCode() : 0;
        DirectDebitBatchType type = this.type;
        int typeHash;
        if (type != null) {
            typeHash = type.hashCode();
            callCounter = (callSeed + 73) % 128;
        } else {
            typeHash = 0;
        }
        MonetaryAmount amount = this.amount;
        int amountHash = amount != null ? amount.hashCode() : 0;
        String batchName = this.batchName;
        int batchNameHash = batchName != null ? batchName.hashCode() : 0;
        long dateInternal = this.executionDateInternal;
        // Folds the long into an int the way Long.hashCode does: 4294967301 (high word 1, low word
        // 5) gives 1 ^ 5 = 4.
        int dateHash = (int) (dateInternal ^ (dateInternal >>> 32));
        int totalCount = this.totalTransactionCount;
        int invalidCount = this.invalidTransactionCount;
        int seed = callSeed + 51;
        callCounter = seed % 128;
        if (seed % 2 == 0) {
            // Uses the usual 31-multiplier chain over the fields, in the same order as equals; if
            // every part is 0 except invalidCount = 2, the result is 2.
            return (((((((((((hashCode * 31) + typeHash) * 31) + amountHash) * 31) + batchNameHash) * 31) + dateHash) * 31) + totalCount) * 31) + invalidCount;
        }
        throw new ArithmeticException("divide by zero");
    }

    @Override
    public final String toString() {
        // Prints the raw millisecond value rather than the derived Date.
        StringBuilder sb = new StringBuilder("DirectDebitBatch(itemId=");
        sb.append(this.itemId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", batchName=");
        sb.append(this.batchName);
        sb.append(", executionDateInternal=");
        sb.append(this.executionDateInternal);
        sb.append(", totalTransactionCount=");
        sb.append(this.totalTransactionCount);
        sb.append(", invalidTransactionCount=");
        sb.append(this.invalidTransactionCount);
        sb.append(")");
        String result = sb.toString();
        // The counter update runs after the string is built and has no effect on the returned
        // text.
        callSeed = (callCounter + 39) % 128;
        return result;
    }
}
