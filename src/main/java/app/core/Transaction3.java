/*
 * Transaction item of a basket. The constructor rejects null for its five object arguments, stores
 * them and builds executionDate once from the millisecond value. equals, hashCode and toString
 * work on the same six fields and use the raw long rather than the Date. decodeString turns int
 * pairs into chars through BlockCipher and supplies two of the constructor's parameter names.
 * Static counters are shared by every instance and rewritten by decodeString, equals, hashCode and
 * toString, and their parity decides whether some of these throw.
 */
package app.core;

import android.view.Gravity;
import android.widget.ExpandableListView;

import java.util.Date;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {
        "Lcom/brarerix/mobile/module/basketapproval/backend/data/Transaction;",
        "Lcom/brarerix/mobile/module/basketapproval/backend/data/BasketItem;",
        "",
        "component6",
        "()J",
        "",
        "component1",
        "()Ljava/lang/String;",
        "Lcom/brarerix/mobile/module/basketapproval/backend/data/TransactionType;",
        "component2",
        "()Lcom/brarerix/mobile/module/basketapproval/backend/data/TransactionType;",
        "Lcom/brarerix/mobile/module/basketapproval/backend/data/common/MonetaryAmount;",
        "component3",
        "()Lcom/brarerix/mobile/module/basketapproval/backend/data/common/MonetaryAmount;",
        "component4",
        "Lcom/brarerix/mobile/module/basketapproval/backend/data/Account;",
        "component5",
        "()Lcom/brarerix/mobile/module/basketapproval/backend/data/Account;",
        "itemId",
        "type",
        "amount",
        "totalAmount",
        "beneficiaryAccount",
        "executionDateInternal",
        "copy",
        "(Ljava/lang/String;Lcom/brarerix/mobile/module/basketapproval/backend/data/TransactionType;Lcom/brarerix/mobile/module/basketapproval/backend/data/common/MonetaryAmount;Lcom/brarerix/mobile/module/basketapproval/backend/data/common/MonetaryAmount;Lcom/brarerix/mobile/module/basketapproval/backend/data/Account;J)Lcom/brarerix/mobile/module/basketapproval/backend/data/Transaction;",
        "toString",
        "",
        "hashCode",
        "()I",
        "",
        "other",
        "",
        "equals",
        "(Ljava/lang/Object;)Z",
        "Lcom/brarerix/mobile/module/basketapproval/backend/data/Account;",
        "getBeneficiaryAccount",
        "Lcom/brarerix/mobile/module/basketapproval/backend/data/common/MonetaryAmount;",
        "getAmount",
        "Ljava/util/Date;",
        "executionDate",
        "Ljava/util/Date;",
        "getExecutionDate",
        "()Ljava/util/Date;",
        "J",
        "Lcom/brarerix/mobile/module/basketapproval/backend/data/TransactionType;",
        "getType",
        "Ljava/lang/String;",
        "getItemId",
        "getTotalAmount",
        "<init>",
        "(Ljava/lang/String;Lcom/brarerix/mobile/module/basketapproval/backend/data/TransactionType;Lcom/brarerix/mobile/module/basketapproval/backend/data/common/MonetaryAmount;Lcom/brarerix/mobile/module/basketapproval/backend/data/common/MonetaryAmount;Lcom/brarerix/mobile/module/basketapproval/backend/data/Account;J)V",
        "Acme-Basket-Approval_release"}, d1 = "")
public final class Transaction3 extends BasketItem {
    // Counters and key table used by the string decoder
    private static int decodeStateA;
    // Each decodeString call clones this table and passes the copy to BlockCipher.cryptBlock, so
    // the table itself stays as set here.
    private static int[] keyTable;
    // decodeStateA and decodeStateB feed each other modulo 128. equals, hashCode and toString
    // rewrite them as well as the decoder, so their values depend on the history of calls across
    // all instances.
    private static int decodeStateB;
    public final TransactionType3 type;
    public final Account2 beneficiaryAccount;
    // Raw epoch milliseconds, kept beside executionDate so that equals and hashCode compare a
    // primitive instead of the Date.
    private final long executionDateInternal;
    public final MonetaryAmount amount;
    private final Date executionDate;
    private final MonetaryAmount totalAmount;
    private final String itemId;


    static {
        decodeStateA = 0;
        keyTable = new int[]{};
        decodeStateB = 1;
    }

    public Transaction3(String itemId, TransactionType3 transactionType, MonetaryAmount monetaryAmount, MonetaryAmount totalAmount, Account2 account, long executionDateInternal) {
        super(itemId, (byte) 0);
        String itemIdName = "itemId";
        Intrinsics.checkParameterIsNotNull((Object) itemId, itemIdName);
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        // This parameter name comes from decodeString; the array passed is empty, so decodeString
        // returns at its guard whatever length it gets.
        Intrinsics.checkParameterIsNotNull((Object) transactionType, decodeString(new int[]{}, 4 - absoluteGravity).intern());
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The conditional chain yields the sign of packedPosition, so the length is 5, 6 or 7 for
        // a negative, zero or positive position.
        int amountNameLength = (packedPosition > 0 ? 1 : (packedPosition == 0 ? 0 : -1)) + 6;
        Intrinsics.checkParameterIsNotNull((Object) monetaryAmount, decodeString(new int[]{}, amountNameLength).intern());
        String totalAmountName = "totalAmount";
        Intrinsics.checkParameterIsNotNull((Object) totalAmount, totalAmountName);
        String beneficiaryAccountName = "beneficiaryAccount";
        Intrinsics.checkParameterIsNotNull((Object) account, beneficiaryAccountName);
        this.itemId = itemId;
        this.type = transactionType;
        this.amount = monetaryAmount;
        this.totalAmount = totalAmount;
        this.beneficiaryAccount = account;
        this.executionDateInternal = executionDateInternal;
        // Both fields are final and set together here, so the Date and the long always start from
        // the same millisecond value.
        this.executionDate = new Date(executionDateInternal);
    }

    // Reads encoded in pairs, splitting each int into its high and low 16 bits to get four chars
    // per pair, which BlockCipher.cryptBlock then processes with the key copy. For example, four
    // ints fill decoded[0..3] at index 0 and decoded[4..7] at index 2. encoded needs an even
    // length, and length may not exceed twice encoded.length, or an array read or the String
    // constructor goes out of bounds.
    private static String decodeString(int[] encoded, int length) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] block = new char[4];
        char[] decoded = new char[(encoded.length << 1)];
        int[] key = (int[]) keyTable.clone();
        for (int index = 0; index < encoded.length; index += 2) {
            block[0] = (char) (char) (encoded[index] >> 16);
            block[1] = (char) (char) encoded[index];
            block[2] = (char) (char) (encoded[index + 1] >> 16);
            block[3] = (char) (char) encoded[index + 1];
            BlockCipher.cryptBlock(block, key, false);
            decoded[index << 1] = (char) block[0];
            decoded[(index << 1) + 1] = (char) block[1];
            decoded[(index << 1) + 2] = (char) block[2];
            decoded[(index << 1) + 3] = (char) block[3];
            decodeStateB = (decodeStateA + 123) % 128;
        }
        // Chars past length are dropped from the result.
        String result = new String(decoded, 0, length);
        int next = decodeStateB + 85;
        decodeStateA = next % 128;
        // Odd counter values take the failing branch
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference skips every field comparison and falls through to return true.
        if (this != other) {
            if (!(other instanceof Transaction3)) {
                return false;
            }
            decodeStateA = (decodeStateB + 5) % 128;
            Transaction3 transaction = (Transaction3) other;
            // Fields are compared with the null-safe Intrinsics.areEqual in the order itemId,
            // type, amount, totalAmount, beneficiaryAccount, and the first mismatch returns false.
            if (!Intrinsics.areEqual(itemId, transaction.itemId) || !Intrinsics.areEqual(type, transaction.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(amount, transaction.amount)) {
                return false;
            }
            int next = decodeStateA + 3;
            decodeStateB = next % 128;
            // Even counter values take the failing branch
            if (next % 2 == 0) {
                Intrinsics.areEqual(totalAmount, transaction.totalAmount);
                throw new ArithmeticException("divide by zero");
            }
            if (!Intrinsics.areEqual(totalAmount, transaction.totalAmount)) {
                return false;
            }
            // The raw long is compared, not executionDate, which matches what hashCode mixes in.
            if (!Intrinsics.areEqual(beneficiaryAccount, transaction.beneficiaryAccount)
                    || executionDateInternal != transaction.executionDateInternal) {
                return false;
            }
        }
        // Reached both for the same reference and for objects whose fields all match.
        decodeStateB = (decodeStateA + 121) % 128;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same six fields as equals in a multiply-by-31 chain, and a null field adds
        // 0, so equal objects get equal hashes.
        String itemId = this.itemId;
        int itemIdHash;
        if (itemId != null) {
            int next = decodeStateB + 55;
            decodeStateA = next % 128;
            int hashCode = itemId.hashCode();
            // Odd counter values take the failing branch
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
            itemIdHash = hashCode;
        } else {
            decodeStateA = (decodeStateB + 23) % 128;
            itemIdHash = 0;
        }
        TransactionType3 type = this.type;
        int typeHash = type != null ? type.hashCode() : 0;
        MonetaryAmount amount = this.amount;
        int amountHash = amount != null ? amount.hashCode() : 0;
        MonetaryAmount totalAmount = this.totalAmount;
        int totalAmountHash = totalAmount != null ? totalAmount.hashCode() : 0;
        int accountHash = 0;
        Account2 beneficiaryAccount = this.beneficiaryAccount;
        if (beneficiaryAccount != null) {
            accountHash = beneficiaryAccount.hashCode();
            decodeStateB = (decodeStateA + 63) % 128;
        }
        long executionDateInternal = this.executionDateInternal;
        // The long is folded to an int by XORing its upper half into the lower: for 0x100000002, 1
        // ^ 0x100000002 keeps 3 in its low 32 bits.
        return ((((itemIdHash * 31 + typeHash) * 31 + amountHash) * 31 + totalAmountHash) * 31 + accountHash) * 31
                + (int) (executionDateInternal >>> 32 ^ executionDateInternal);
    }

    @Override
    public final String toString() {
        try {
            // The text is labelled Transaction and shows the raw executionDateInternal, not the
            // Date.
            StringBuilder builder = new StringBuilder("Transaction(itemId=");
            builder.append(this.itemId);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(", amount=");
            builder.append(this.amount);
            builder.append(", totalAmount=");
            builder.append(this.totalAmount);
            builder.append(", beneficiaryAccount=");
            builder.append(this.beneficiaryAccount);
            builder.append(", executionDateInternal=");
            builder.append(this.executionDateInternal);
            builder.append(")");
            String result = builder.toString();
            decodeStateB = (decodeStateA + 79) % 128;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

}
