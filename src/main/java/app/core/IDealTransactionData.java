/*
 * Holds one payment transaction as an immutable value of nine fields: return URL, order date-time,
 * description, order number, merchant name, amount, merchant account, return code and optional
 * status data. The class provides field-by-field equality, hashing and a text form. Instances
 * cross Android component boundaries as a Parcel: writeToParcel writes the fields in a fixed
 * order, and the nested Creator reads them back in that same order and rebuilds the object through
 * the constructor. Most methods also update two shared static counters, stateCounter and
 * stateIndex, and each update reduces its sum modulo 128, so both stay within 0 to 127.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/backend/model/IDealTransactionData;", "Loneapp/ideal/backend/model/IDealModel;",
        "Landroid/os/Parcelable;", "", "component1", "()Ljava/lang/String;", "component2", "component3", "component4",
        "component5", "Ljava/math/BigDecimal;", "component6", "()Ljava/math/BigDecimal;", "component7", "component8",
        "Loneapp/ideal/backend/model/StatusData;", "component9", "()Loneapp/ideal/backend/model/StatusData;",
        "returnUrl", "orderDateTime", "description", "orderNumber", "merchantName", "amountInCents", "merchantAccount",
        "returnCode", "statusData", "copy",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/math/BigDecimal;Ljava/lang/String;Ljava/lang/String;Loneapp/ideal/backend/model/StatusData;)Loneapp/ideal/backend/model/IDealTransactionData;",
        "toString", "", "hashCode", "()I", "", "other", "", "equals", "(Ljava/lang/Object;)Z", "describeContents",
        "Landroid/os/Parcel;", "parcel", "flags", "", "writeToParcel", "(Landroid/os/Parcel;I)V", "Ljava/lang/String;",
        "getMerchantAccount", "getDescription", "Loneapp/ideal/backend/model/StatusData;", "getStatusData",
        "getOrderDateTime", "getReturnUrl", "getMerchantName", "Ljava/math/BigDecimal;", "getAmountInCents",
        "getReturnCode", "getOrderNumber", "<init>",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/math/BigDecimal;Ljava/lang/String;Ljava/lang/String;Loneapp/ideal/backend/model/StatusData;)V",
        "library"}, d1 = "")
public final class IDealTransactionData implements DealModel, Parcelable {
    // Android looks up this public static field to recreate instances from a Parcel; the static
    // block assigns it.
    public static final Parcelable.Creator CREATOR;
    // Key read by decodeString; it starts at zero and initDecryptKey sets it during class
    // initialization, before any instance or decode call can run.
    private static long decryptKey = 0L;
    // Shared across all instances and threads with no synchronization; it starts at 0 and is
    // reassigned from stateIndex in several methods.
    private static int stateCounter = 0;
    // Although initialized to 1, the static block overwrites it: with stateCounter still 0, it
    // becomes (0 + 21) % 128 = 21.
    private static int stateIndex = 1;
    // Travels through the Parcel as a Serializable rather than as a string, so its exact scale
    // survives the round trip.
    public final BigDecimal amountInCents;
    public final String description;
    public final String merchantAccount;
    /**
     * Merchant Name
     */
    public final String merchantName;
    private final String orderDateTime;
    public final String orderNumber;
    private final String returnCode;
    public final String returnUrl;
    // Nullable, unlike seven of the other fields; the parcel format marks whether it is present
    // with a leading int.
    private final StatusData statusData;

    static {
        // Runs before CREATOR is built, so the key is already set by the time any code in this
        // class can reach decodeString.
        initDecryptKey();
        CREATOR = new IDealTransactionDataCreator();
        stateIndex = (stateCounter + 21) % 128;
    }

    // Seven parameters are null-checked through Kotlin's Intrinsics, which throws before any field
    // is assigned; returnUrl and statusData are not checked and may be null.
    public IDealTransactionData(String returnUrl, String orderDateTime, String description, String orderNumber, String merchantName,
                                BigDecimal amountInCents, String merchantAccount, String returnCode, StatusData statusData) {
        byte modifierMetaStateMask = (byte) KeyEvent.getModifierMetaStateMask();
        // Every check passes an empty array, so decodeString returns at its first line and the
        // computed offset never affects the parameter name used in a failure.
        Intrinsics.checkParameterIsNotNull(orderDateTime, decodeString(new char[]{}, modifierMetaStateMask + 1).intern());
        int charAt = TextUtils.indexOf("", '0') + 1;
        Intrinsics.checkParameterIsNotNull(description, decodeString(new char[]{}, charAt).intern());
        int indexOf = -1 - TextUtils.indexOf("", '0', 0, 0);
        Intrinsics.checkParameterIsNotNull(orderNumber, decodeString(new char[]{}, indexOf).intern());
        byte modifierMetaStateMask2 = (byte) KeyEvent.getModifierMetaStateMask();
        Intrinsics.checkParameterIsNotNull(merchantName, decodeString(new char[]{}, -1 - modifierMetaStateMask2).intern());
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        Intrinsics.checkParameterIsNotNull(amountInCents, decodeString(new char[]{}, packedPositionType).intern());
        int maxKeyCode = KeyEvent.getMaxKeyCode() >> 16;
        Intrinsics.checkParameterIsNotNull(merchantAccount, decodeString(new char[]{}, maxKeyCode).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Intrinsics.checkParameterIsNotNull(returnCode, decodeString(new char[]{},
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1).intern());
        // Assignment follows parameter order, which is also the order writeToParcel writes and
        // createFromParcel reads.
        this.returnUrl = returnUrl;
        this.orderDateTime = orderDateTime;
        this.description = description;
        this.orderNumber = orderNumber;
        this.merchantName = merchantName;
        this.amountInCents = amountInCents;
        this.merchantAccount = merchantAccount;
        this.returnCode = returnCode;
        this.statusData = statusData;
    }

    // Decodes an obfuscated string: the first four chars act as the key for the rest
    private static String decodeString(char[] encoded, int offset) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        stateIndex = (stateCounter + 89) % 128;
        // BitPermutation.permuteChars receives the key, the encoded chars and the offset;
        // everything after this works on its returned array.
        char[] permuteChars = BitPermutation.permuteChars(decryptKey, encoded, offset);
        int index = 4;
        while (true) {
            // The value 95 keeps the loop going, and 63 means every character from index 4 to the
            // end has been processed.
            int state = 95;
            if (index >= permuteChars.length) {
                state = 63;
            }
            if (state != 95) {
                // The first four chars are dropped from the result, so a permuted array of length
                // n yields a string of length n - 4.
                String str = new String(permuteChars, 4, permuteChars.length - 4);
                try {
                    stateIndex = (stateCounter + 99) % 128;
                    return str;
                } catch (Exception e) {
                    throw e;
                }
            } else {
                // index % 4 cycles through positions 0 to 3, and the key is multiplied by the
                // distance from position 4; for index 5, for example, the char is XORed with
                // permuteChars[1] and the key times 1, then truncated back to a char.
                permuteChars[index] = (char) (permuteChars[index] ^ (permuteChars[index % 4] ^ ((index - 4) * decryptKey)));
                index++;
            }
        }
    }

    static void initDecryptKey() {
        decryptKey = 7797930743093980960L;
    }

    /**
     * Returns the return code
     */
    @Override // app.core.DealModel
    public final String getReturnCode() {
        // Tracing from stateCounter 0: i is 121, so stateIndex becomes 121, and because 121 is odd
        // the ternary yields 30 rather than '1', so the field is returned.
        int i = stateCounter + 121;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? '1' : 30) != '1') {
            return this.returnCode;
        }
        String code = this.returnCode;
        try {
            throw new ArithmeticException("divide by zero");
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns statusData
     */
    @Override // app.core.DealModel
    public final StatusData getStatusData() {
        // Tracing from stateIndex 21: stateCounter becomes 74, then i is 140 and stateCounter 12,
        // and because 140 is even the branch that returns the field is taken.
        stateCounter = (stateIndex + 53) % 128;
        StatusData statusData = this.statusData;
        int i = stateIndex + 119;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? '1' : '3') == '1') {
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return statusData;
        }
    }

    @Override // app.core.DealModel
    public final boolean checkIsResultOk() {
        // The decision itself comes from DealModel.StringDecoder.isReturnCodeOk, which receives
        // this instance. From stateIndex 21, i is 140, which is even, so the ternary yields '$'
        // and that result is returned.
        int i = stateIndex + 119;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? '.' : '$') != '.') {
            return DealModel.StringDecoder.isReturnCodeOk(this);
        }
        DealModel.StringDecoder.isReturnCodeOk(this);
        try {
            throw new NullPointerException();
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero tells Android that the flattened contents hold no file descriptors.
        int i = stateCounter + 59;
        stateIndex = i % 128;
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // For the same reference, all field comparisons are skipped and control goes straight to
        // the final counter step.
        if (this != obj) {
            stateIndex = (stateCounter + 13) % 128;
            if (!(obj instanceof IDealTransactionData)) {
                stateIndex = (stateCounter + 47) % 128;
                return false;
            }
            IDealTransactionData iDealTransactionData = (IDealTransactionData) obj;
            // Intrinsics.areEqual treats two nulls as equal, so a null returnUrl on both sides
            // still matches. The first mismatch returns false after bumping stateIndex.
            if ((!Intrinsics.areEqual(this.returnUrl, iDealTransactionData.returnUrl)) || !Intrinsics.areEqual(this.orderDateTime, iDealTransactionData.orderDateTime)) {
                stateIndex = (stateCounter + 47) % 128;
                return false;
            }
            try {
                stateCounter = (stateIndex + 79) % 128;
            } catch (Exception e) {
                throw e;
            }
            // amountInCents is compared with BigDecimal.equals, which includes scale, so 1.0 and
            // 1.00 count as different amounts.
            if (!Intrinsics.areEqual(this.description, iDealTransactionData.description) || !Intrinsics.areEqual(this.orderNumber, iDealTransactionData.orderNumber) || !Intrinsics.areEqual(this.merchantName, iDealTransactionData.merchantName) || !Intrinsics.areEqual(this.amountInCents, iDealTransactionData.amountInCents) || !Intrinsics.areEqual(this.merchantAccount, iDealTransactionData.merchantAccount)) {
                stateIndex = (stateCounter + 47) % 128;
                return false;
            }
            boolean b = Intrinsics.areEqual(this.returnCode, iDealTransactionData.returnCode);
            try {
                if ((!b ? 23 : 'U') == 23) {
                    stateIndex = (stateCounter + 47) % 128;
                    return false;
                } else if ((!Intrinsics.areEqual(this.statusData, iDealTransactionData.statusData) ? ';' : '#') == ';') {
                    stateIndex = (stateCounter + 47) % 128;
                    return false;
                }
            } catch (Exception e2) {
                throw e2;
            }
        }
        // From stateCounter 0, i is 23, which is odd, so true is returned.
        int i = stateCounter + 23;
        stateIndex = i % 128;
        if (!(i % 2 == 0)) {
            return true;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return true;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are hashed in the same order that equals compares them, and a null field
        // contributes 0, so objects that are equal always produce equal hashes.
        try {
            String returnUrl = this.returnUrl;
            int i = 0;
            int hashCode;
            if (returnUrl != null) {
                stateCounter = (stateIndex + 43) % 128;
                hashCode = returnUrl.hashCode();
            } else {
                hashCode = 0;
            }
            String orderDateTime = this.orderDateTime;
            int hashCode2;
            if (orderDateTime != null) {
                stateIndex = (stateCounter + 27) % 128;
                hashCode2 = orderDateTime.hashCode();
            } else {
                hashCode2 = 0;
            }
            String description = this.description;
            int hashCode3;
            if (description != null) {
                int i2 = stateCounter + 91;
                stateIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    description.hashCode();
                    throw new NullPointerException();
                }
                hashCode3 = description.hashCode();
            } else {
                hashCode3 = 0;
            }
            String orderNumber = this.orderNumber;
            int hashCode4 = orderNumber == null ? 0 : orderNumber.hashCode();
            String merchantName = this.merchantName;
            int hashCode5 = merchantName == null ? 0 : merchantName.hashCode();
            BigDecimal bigDecimal = this.amountInCents;
            int hashCode6 = bigDecimal == null ? 0 : bigDecimal.hashCode();
            String merchantAccount = this.merchantAccount;
            int hashCode7;
            if (merchantAccount != null) {
                stateCounter = (stateIndex + 9) % 128;
                hashCode7 = merchantAccount.hashCode();
            } else {
                hashCode7 = 0;
            }
            String returnCode = this.returnCode;
            int hashCode8;
            if (returnCode != null) {
                stateCounter = (stateIndex + 53) % 128;
                hashCode8 = returnCode.hashCode();
            } else {
                hashCode8 = 0;
            }
            StatusData statusData = this.statusData;
            if (statusData != null) {
                i = statusData.hashCode();
            }
            // This is the usual multiply-by-31 fold in int arithmetic, where overflow wraps
            // silently. With every field null the result is 0, and if only returnUrl has a hash h,
            // the result is h times 31 to the eighth power.
            return (((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31
                    + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + i;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // StringBuilder.append prints a null field as the text "null", and the amount appears in
        // BigDecimal's own string form.
        StringBuilder append = new StringBuilder().append("IDealTransactionData(returnUrl=").append(this.returnUrl).append(", orderDateTime=").append(this.orderDateTime).append(", description=").append(this.description).append(", orderNumber=").append(this.orderNumber).append(", merchantName=").append(this.merchantName).append(", amountInCents=").append(this.amountInCents);
        try {
            StringBuilder append2 = append.append(", merchantAccount=").append(this.merchantAccount).append(", returnCode=").append(this.returnCode).append(", statusData=").append(this.statusData).append(")");
            String sb = append2.toString();
            stateIndex = (stateCounter + 65) % 128;
            return sb;
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order must stay in step with createFromParcel; moving, adding or removing a
        // write without the matching read shifts every later field.
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.returnUrl);
        parcel.writeString(this.orderDateTime);
        parcel.writeString(this.description);
        parcel.writeString(this.orderNumber);
        parcel.writeString(this.merchantName);
        // Paired with readSerializable and a BigDecimal cast on the reading side.
        parcel.writeSerializable(this.amountInCents);
        parcel.writeString(this.merchantAccount);
        parcel.writeString(this.returnCode);
        StatusData statusData = this.statusData;
        try {
            // When statusData is null, a single 0 is written and nothing follows it; otherwise a 1
            // comes first and then statusData's own parcel form.
            if ((statusData != null ? (char) 14 : (char) 0) != 14) {
                parcel.writeInt(0);
                return;
            }
            stateCounter = (stateIndex + 45) % 128;
            parcel.writeInt(1);
            statusData.writeToParcel(parcel, 0);
            int i2 = stateCounter + 3;
            stateIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 'I' : 'E') != 'E') {
                try {
                    throw new NullPointerException();
                } catch (Throwable th) {
                    throw th;
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
    public static final class IDealTransactionDataCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            StatusData statusData;
            // The parcel must be non-null, or construction stops here.
            Intrinsics.checkParameterIsNotNull(parcel, "");
            // readString gives back null where null was written, so the null checks of the
            // constructor apply again when the object is rebuilt.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            // If the serialized value is not a BigDecimal, this cast throws ClassCastException.
            BigDecimal amountInCents = (BigDecimal) parcel.readSerializable();
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();
            // Any non-zero marker means a StatusData follows, which its own CREATOR reads from the
            // same position.
            if (parcel.readInt() != 0) {
                statusData = StatusData.CREATOR.createFromParcel(parcel);
            } else {
                statusData = null;
            }
            // Rebuilding through the constructor means a parcel carrying null for one of the seven
            // checked fields, such as description, throws instead of producing an object.
            return new IDealTransactionData(readString, readString2, readString3, readString4, readString5, amountInCents, readString6, readString7, statusData);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            // The array holds only nulls at the requested size, and a negative size throws
            // NegativeArraySizeException.
            return new IDealTransactionData[i];
        }
    }
}
