/*
 * Holds one account's resource id, name, IBAN, currency, balance and balance link as an immutable
 * Parcelable value, with data-class style equality, hashing, text form and copying. Instances come
 * from the six-argument constructor, the masked default-argument constructor, copyWithBalance, or
 * ParcelCreator reading a Parcel. writeToParcel writes the fields in the same order the creator
 * reads them. The static decoder state (alphabet, shift, reversed, ready) is set once in the
 * static initializer and read by decodeString, which supplies the null-check messages and the
 * default currency. The static counters seq and seqPrev are shared by all instances and advanced
 * by many methods.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.math.BigDecimal;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/pis/internal/model/AccountDetails;", "Landroid/os/Parcelable;", "", "currency",
        "Ljava/math/BigDecimal;", "balance", "copyWithBalance",
        "(Ljava/lang/String;Ljava/math/BigDecimal;)Loneapp/pis/internal/model/AccountDetails;", "component1",
        "()Ljava/lang/String;", "component2", "component3", "component4", "component5", "()Ljava/math/BigDecimal;",
        "component6", "resourceId", "name", "iban", "balanceLink", "copy",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/math/BigDecimal;Ljava/lang/String;)Loneapp/pis/internal/model/AccountDetails;",
        "toString", "", "hashCode", "()I", "", "other", "", "equals", "(Ljava/lang/Object;)Z", "describeContents",
        "Landroid/os/Parcel;", "parcel", "flags", "", "writeToParcel", "(Landroid/os/Parcel;I)V", "Ljava/lang/String;",
        "getResourceId", "getIban", "Ljava/math/BigDecimal;", "getBalance", "getName", "getBalanceLink", "getCurrency",
        "<init>",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/math/BigDecimal;Ljava/lang/String;)V",
        "oneapp.payment-initiation-service.library"}, d1 = "")
public final class AccountDetails2 implements Parcelable {
    // Name, iban and currency are rejected when null at construction; resourceId, balance and
    // balanceLink may be null.
    public final String name;
    public final String iban;
    public final String currency;
    public final BigDecimal balance;
    public final String balanceLink;
    // Private, so it is visible only through equals, hashCode, toString and the parcel.
    private final String resourceId;

    // Static creator that the Android Parcelable mechanism uses to rebuild instances.
    public static final Parcelable.Creator CREATOR;

    // Table indexed by decodeString; initDecoder sets it to an empty array.
    private static char[] alphabet;
    // Counters stepped by the obfuscated control flow; some states make methods throw.
    private static int seq = 1;
    private static int seqPrev;

    // Together with reversed, selects decodeString's branch: reversed is checked first, then
    // ready. initDecoder sets both to true, so the byte branch is the one taken.
    private static boolean ready = false;
    // Subtracted from every character looked up in the table.
    private static int shift = 0;
    private static boolean reversed = false;

    static {
        // Must run before CREATOR and before any constructor, because constructors call
        // decodeString, which reads the table and flags set here.
        initDecoder();
        CREATOR = new ParcelCreator();
        seq = (seqPrev + 107) % 128;
    }

    // Name, iban and currency are each null-checked before any field is assigned, so a failed
    // check leaves no half-built object.
    public AccountDetails2(String resourceId, String name, String iban, String currency, BigDecimal amount, String balanceLink) {
        String n = new String(new byte[]{});
        // The shifted term is zero for any duration below 65536, which gives an offset of 127.
        n = decodeString(null, null, n.getBytes(), 127 + (ViewConfiguration.getPressedStateDuration() >> 16));
        Intrinsics.checkParameterIsNotNull(name, n.intern());
        n = new String(new byte[]{});
        // Here the shifted term is subtracted, and it is zero for any velocity below 65536.
        n = decodeString(null, null, n.getBytes(), 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Intrinsics.checkParameterIsNotNull(iban, n.intern());
        n = new String(new byte[]{});
        // The term myTid >> 22 is zero for thread ids below 4194304 (2^22).
        n = decodeString(null, null, n.getBytes(), 127 + (android.os.Process.myTid() >> 22));
        Intrinsics.checkParameterIsNotNull(currency, n.intern());
        // Arguments are stored as given, and balance keeps the BigDecimal reference that was
        // passed in.
        this.resourceId = resourceId;
        this.name = name;
        this.iban = iban;
        this.currency = currency;
        this.balance = amount;
        this.balanceLink = balanceLink;
    }

    // Default-argument constructor: each set bit of mask replaces the matching argument with its default.
    public AccountDetails2(String resourceId, String name, String iban, String currency, BigDecimal amount, String balanceLink, int mask) {
        // Bits 1, 8, 16 and 32 cover resourceId, currency, balance and balanceLink. Bits 2 and 4
        // are never tested, so name and iban are always taken as passed. For example, mask 48 (16
        // | 32) keeps resourceId and currency and nulls balance and balanceLink. A replaced
        // currency comes from decodeString and still goes through the null check.
        this(
                (mask & 1) != 0 ? dropResourceId() : resourceId,
                name,
                iban,
                (mask & 8) != 0 ? decodeString(null, null, new byte[]{}, 127 + KeyEvent.normalizeMetaState(0)).intern() : currency,
                (mask & 16) != 0 ? dropBalance() : amount,
                (mask & 32) != 0 ? null : balanceLink
        );
    }

    // Supplies the null default for resourceId and advances seqPrev.
    private static String dropResourceId() {
        seqPrev = (seq + 125) % 128;
        return null;
    }

    // Supplies the null default for balance and advances seq.
    private static BigDecimal dropBalance() {
        seq = (seqPrev + 83) % 128;
        return null;
    }

    // Setting reversed to true makes decodeString take its byte-array branch on every later call.
    static void initDecoder() {
        ready = true;
        reversed = true;
        shift = 266;
        alphabet = new char[]{};
    }

    // Builds one character per input element, reading the input from last to first. Each element
    // selects an alphabet entry, at byte plus offset in the byte branch or at char or int minus
    // offset in the others, and shift is subtracted from that entry. The output length equals the
    // input length.
    static private String decodeString(int[] codes, char[] chars, byte[] bytes, int offset) {
        char[] alphabet0 = AccountDetails2.alphabet;
        int shift = AccountDetails2.shift;
        boolean reversed = AccountDetails2.reversed;
        // Only this branch reads bytes; the other two read chars or codes instead, so callers that
        // pass null for those arrays depend on reversed being set.
        if (reversed) {
            seqPrev = (seq + 93) % 128;
            char[] result = new char[bytes.length];

            for (int j = 0; j < result.length; j++) {
                // Result index j takes the byte at position length-1-j, so the output order is the
                // reverse of the input order.
                result[j] = (char) (alphabet0[bytes[bytes.length - 1 - j] + offset] - shift);
            }

            String decoded = new String(result);
            int step = seqPrev + 5;
            seq = step % 128;
            if (step % 2 != 0) {
                return decoded;
            }

            int length = ((Object[]) null).length;
            return decoded;
        } else if (ready) {
            seq = (seqPrev + 13) % 128;
            char[] result = new char[chars.length];

            for (int i = 0; i < result.length; i++) {
                result[i] = (char) (alphabet0[chars[chars.length - 1 - i] - offset] - shift);
            }

            return new String(result);
        } else {
            char[] result = new char[codes.length];

            for (int i = 0; i < result.length; i++) {
                result[i] = (char) (alphabet0[codes[result.length - 1 - i] - offset] - shift);
            }

            String decoded = new String(result);

            int step = seq + 53;
            seqPrev = step % 128;
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            return decoded;
        }
    }


    // Returns a new instance that keeps resourceId, name, iban and balanceLink. A null currency or
    // balance means keep this instance's value, so copyWithBalance(null, null) copies every field.
    public final AccountDetails2 copyWithBalance(String currency, BigDecimal balance) {
        String resourceId = this.resourceId;
        String name = this.name;
        String iban = this.iban;
        if (currency == null) {
            seq = (seqPrev + 123) % 128;
            currency = this.currency;
        }

        if (balance == null) {
            int step = seq + 41;
            seqPrev = step % 128;
            balance = this.balance;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        return new AccountDetails2(resourceId, name, iban, currency, balance, this.balanceLink);
    }

    // A result of 0 tells the Parcel framework that the written contents hold no file descriptors.
    public final int describeContents() {
        int first = seqPrev + 43;
        seq = first % 128;

        int second = seqPrev + 15;
        seq = second % 128;
        if (second % 2 != 0) {
            return 0;
        }

        throw new NullPointerException();
    }

    @Override
    public final boolean equals(Object other) {
        seqPrev = (seq + 31) % 128;
        // The same reference returns true before any field is compared.
        if (this == other) {
            return true;
        }

        int step = seqPrev + 59;
        seq = step % 128;
        if (step % 2 == 0) {
            boolean isDetails = other instanceof AccountDetails2;
            throw new ArithmeticException("divide by zero");
        }

        // Fields are compared in the order resourceId, name, iban, currency, balance, balanceLink,
        // and the first mismatch leads to false.
        if (other instanceof AccountDetails2) {
            AccountDetails2 details = (AccountDetails2) other;
            if (Intrinsics.areEqual(this.resourceId, details.resourceId)) {
                step = seq + 121;
                seqPrev = step % 128;
                if (step % 2 != 0) {
                    Intrinsics.areEqual(this.name, details.name);
                    int length = ((Object[]) null).length;
                }

                if (Intrinsics.areEqual(this.name, details.name) && Intrinsics.areEqual(this.iban, details.iban)) {
                    seq = (seqPrev + 13) % 128;
                    if (Intrinsics.areEqual(this.currency, details.currency)
                            && Intrinsics.areEqual(this.balance, details.balance)
                            && Intrinsics.areEqual(this.balanceLink, details.balanceLink)) {
                        return true;
                    }
                }
            }
        }

        int last = seqPrev + 61;
        seq = last % 128;
        if (last % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int resourceIdHash = this.resourceId == null ? 0 : this.resourceId.hashCode();

        int nameHash;
        if (this.name != null) {
            int step = seqPrev + 47;
            seq = step % 128;
            nameHash = this.name.hashCode();
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            nameHash = 0;
        }

        int ibanHash = this.iban != null ? this.iban.hashCode() : 0;
        int currencyHash = this.currency != null ? this.currency.hashCode() : 0;

        int balanceHash;
        if (this.balance != null) {
            balanceHash = this.balance.hashCode();
            seqPrev = (seq + 59) % 128;
        } else {
            balanceHash = 0;
        }

        int balanceLinkHash = 0;
        if (this.balanceLink != null) {
            int step = seq + 11;
            seqPrev = step % 128;
            if (step % 2 != 0) {
                this.balanceLink.hashCode();
                throw new ArithmeticException("divide by zero");
            }
            balanceLinkHash = this.balanceLink.hashCode();
        }

        return ((((resourceIdHash * 31 + nameHash) * 31 + ibanHash) * 31 + currencyHash) * 31 + balanceHash) * 31 + balanceLinkHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountDetails(resourceId=");
        builder.append(this.resourceId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", iban=");
        builder.append(this.iban);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", balance=");
        builder.append(this.balance);
        builder.append(", balanceLink=");
        builder.append(this.balanceLink);
        builder.append(')');
        seq = (seqPrev + 7) % 128;
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        seq = (seqPrev + 51) % 128;
        // A null parcel is rejected before anything is written.
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.resourceId);
        parcel.writeString(this.name);
        parcel.writeString(this.iban);
        parcel.writeString(this.currency);
        parcel.writeSerializable(this.balance);
        parcel.writeString(this.balanceLink);
        seqPrev = (seq + 79) % 128;
    }

    @Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "");
            // Java evaluates the arguments left to right, so the reads follow writeToParcel's
            // order. A null name, iban or currency read back fails the constructor's checks.
            return new AccountDetails2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    (BigDecimal) parcel.readSerializable(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new AccountDetails2[size];
        }
    }

}
