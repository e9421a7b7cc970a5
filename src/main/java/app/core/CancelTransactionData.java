/*
 * Immutable Parcelable value holding a return code and a StatusData, used as a result model that
 * can report whether the call succeeded. The constructor rejects null arguments, and the getters,
 * equals, hashCode and toString work on the two fields. writeToParcel writes the string first and
 * the StatusData second, and the nested creator reads them back in that same order. Two static
 * mod-128 counters are advanced by most methods. In the static initializer, equals and
 * writeToParcel, the parity of those counters picks a branch.
 */
package app.core;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/backend/model/CancelTransactionData;",
        "Loneapp/ideal/backend/model/IDealModel;", "Landroid/os/Parcelable;", "", "component1", "()Ljava/lang/String;",
        "Loneapp/ideal/backend/model/StatusData;", "component2", "()Loneapp/ideal/backend/model/StatusData;",
        "returnCode", "statusData", "copy",
        "(Ljava/lang/String;Loneapp/ideal/backend/model/StatusData;)Loneapp/ideal/backend/model/CancelTransactionData;",
        "toString", "", "hashCode", "()I", "", "other", "", "equals", "(Ljava/lang/Object;)Z", "describeContents",
        "Landroid/os/Parcel;", "parcel", "flags", "", "writeToParcel", "(Landroid/os/Parcel;I)V",
        "Loneapp/ideal/backend/model/StatusData;", "getStatusData", "Ljava/lang/String;", "getReturnCode", "<init>",
        "(Ljava/lang/String;Loneapp/ideal/backend/model/StatusData;)V", "library"}, d1 = "")
public final class CancelTransactionData implements DealModel, Parcelable {
    // Parcel framework entry point for rebuilding instances; it is assigned in the static block
    // only after initStatics has filled the key data.
    public static final Parcelable.Creator CREATOR;
    // seedState and seedCounter are shared by every instance and method. Each update adds a
    // constant and reduces modulo 128, so both always stay in 0..127.
    private static int seedState = 1;
    private static long keyLong;
    private static int seedCounter;
    private static char[] keyChars;
    // Both fields are final and checked non-null in the constructor, so the null branches in
    // hashCode only matter for instances built by other means.
    private final String returnCode;
    private final StatusData statusData;

    static {
        // Must run before any decodeString call, because decoding reads keyChars and keyLong.
        initStatics();
        CREATOR = new CancelTransactionDataCreator();
        // Worked example with the initial seedState of 1: 1 + 79 = 80, and 80 % 128 gives
        // seedCounter 80. Because 80 is even, flag stays 0 and no exception is thrown.
        int next = seedState + 79;
        seedCounter = next % 128;
        int flag;
        if (next % 2 != 0) {
            flag = 1;
        } else {
            flag = 0;
        }
        if (flag == 1) {
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public CancelTransactionData(String returnCode, StatusData statusData) {
        // The offset, key and length passed to decodeString are computed from platform calls
        // rather than written as literals. The decoded text becomes the parameter name reported by
        // the null check.
        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
        char key = (char) (MotionEvent.axisFromString("") + 1);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Both null checks run before either field is assigned, so a null argument leaves no
        // partly built object.
        Intrinsics.checkParameterIsNotNull(returnCode,
                decodeString(offset, key, 10 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))
                .intern());
        Intrinsics.checkParameterIsNotNull(statusData,
                decodeString(10 - Color.green(0), (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 43239),
                android.os.Process.getGidForName("") + 11).intern());
        this.returnCode = returnCode;
        this.statusData = statusData;
    }

    // Decodes an obfuscated string by XOR-ing the key table with the index-scaled key.
    private static String decodeString(int offset, char key, int length) {
        if (keyChars.length == 0) return ""; // the decompiled source keeps no encoded data
        // The counters are advanced here, but the decoded characters depend only on the arguments
        // and the static key data.
        seedState = (CancelTransactionData.seedCounter + 61) % 128;
        char[] chars = new char[length];
        try {
            int counter = CancelTransactionData.seedCounter;
            counter += 15;
            seedState = counter % 128;
            int index = 0;
            while (true) {
                int flag;
                if (index < length) {
                    flag = 1;
                } else {
                    flag = 0;
                }
                if (flag == 0) {
                    break;
                }
                // Each output character is keyChars[offset + index] XOR (index * keyLong) XOR key,
                // truncated to 16 bits. The table must therefore hold at least offset + length
                // entries.
                chars[index] = (char) (int) (CancelTransactionData.keyChars[offset + index] ^ index * CancelTransactionData.keyLong ^ key);
                index++;
            }
        } catch (Exception e) {
            throw e;
        }
        return new String(chars);
    }

    // Sets the XOR multiplier and the character table that decodeString reads. It is called once
    // from the static initializer.
    static void initStatics() {
        keyLong = -4539222061486814487L;
        keyChars = new char[]{};
    }

    @Override
    public final String getReturnCode() {
        // The counter updates have no effect on the returned value, which is the field as set by
        // the constructor.
        seedState = (seedCounter + 53) % 128;
        String returnCode;
        try {
            returnCode = this.returnCode;
        } catch (Exception e) {
            throw e;
        }
        try {
            seedCounter = (seedState + 53) % 128;
            return returnCode;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final StatusData getStatusData() {
        seedState = (seedCounter + 93) % 128;
        StatusData o = this.statusData;
        seedCounter = (seedState + 65) % 128;
        return o;
    }

    @Override
    public final boolean checkIsResultOk() {
        try {
            Exception e;
            try {
                seedCounter = (seedState + 9) % 128;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // The success test is delegated to the shared helper, which receives this object and
            // therefore its return code and status data.
            boolean ok = DealModel.StringDecoder.isReturnCodeOk(this);
            try {
                seedCounter = (seedState + 85) % 128;
                return ok;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Wraps the whole body so that any Throwable, checked or not, leaves through rethrow
            // unchanged.
            throw rethrow(undeclared);
        }
    }

    public final int describeContents() {
        try {
            seedState = (seedCounter + 73) % 128;
        } catch (Exception e) {
            throw e;
        }
        seedState = (seedCounter + 125) % 128;
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        int i;
        // The same reference short-circuits to the true path with no field comparison.
        if (this != other) {
            i = 0;
        } else {
            i = 1;
        }
        if (i == 0) {
            int i1 = seedState + 75;
            seedCounter = i1 % 128;
            if (i1 % 2 != 0) {
                boolean matches = other instanceof CancelTransactionData;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                int i2;
                if (matches) {
                    i2 = 0;
                } else {
                    i2 = 1;
                }
                if (i2 != 0) {
                    return false;
                }
            } else if (!(other instanceof CancelTransactionData)) {
                return false;
            }
            CancelTransactionData that = (CancelTransactionData) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so both
            // fields must match.
            if (!Intrinsics.areEqual(returnCode, that.returnCode) || !Intrinsics.areEqual(statusData, that.statusData)) {
                return false;
            }
        }
        int i1 = seedState + 33;
        seedCounter = i1 % 128;
        int i2;
        if (i1 % 2 != 0) {
            i2 = 91;
        } else {
            i2 = 72;
        }
        if (i2 != 72) {
            try {
                int length = ((Object[]) null).length;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        seedState = (seedCounter + 61) % 128;
        // Combines the two field hashes as 31 * h(returnCode) + h(statusData), with null counting
        // as 0. Example: returnCode "a" (hash 97) and a null statusData give 97 * 31 + 0 = 3007.
        String returnCode = this.returnCode;
        int i;
        if (returnCode != null) {
            i = 77;
        } else {
            i = 91;
        }
        int i1 = 0;
        int hashCode;
        if (i != 91) {
            hashCode = returnCode.hashCode();
        } else {
            hashCode = 0;
        }
        StatusData statusData = this.statusData;
        int i2;
        if (statusData != null) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        int i3;
        if (i2 != 1) {
            i3 = i1;
        } else {
            i3 = ((Object) statusData).hashCode();
            seedState = (seedCounter + 27) % 128;
        }
        return hashCode * 31 + i3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces the form CancelTransactionData(returnCode=..., statusData=...), which mirrors
        // the data-class layout.
        builder.append("CancelTransactionData(returnCode=");
        builder.append(returnCode);
        builder.append(", statusData=");
        builder.append(statusData);
        builder.append(")");
        String s = builder.toString();
        seedCounter = (seedState + 83) % 128;
        return s;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The flags passed by the caller are not forwarded. Counter parity decides whether
        // StatusData is written with flags 0 or 1, but the bytes written are in the same order
        // either way.
        int i1 = seedState + 45;
        seedCounter = i1 % 128;
        int i2 = 0;
        int i3;
        if (i1 % 2 != 0) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        if (i3 != 1) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // The string must be written before StatusData, because createFromParcel reads
            // readString first and then StatusData.
            parcel.writeString(returnCode);
            ((Parcelable) statusData).writeToParcel(parcel, 0);
        } else {
            try {
                Intrinsics.checkParameterIsNotNull(parcel, "parcel");
                parcel.writeString(returnCode);
                ((Parcelable) statusData).writeToParcel(parcel, 1);
            } catch (Exception e) {
                throw e;
            }
        }
        int i4 = seedCounter + 35;
        seedState = i4 % 128;
        int i5 = i2;
        if (i4 % 2 == 0) {
            i5 = 1;
        }
        if (i5 != 0) {
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // The unchecked generic cast lets a checked Throwable be rethrown from a method that declares
    // none. The RuntimeException return type exists only so that callers can write throw
    // rethrow(...).
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
    public static final class CancelTransactionDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "");
            // Reads the fields in the order writeToParcel wrote them. Swapping these reads would
            // misalign the parcel.
            return new CancelTransactionData(in.readString(), StatusData.CREATOR.createFromParcel(in));
        }

        @Override
        public final Object[] newArray(int size) {
            // Typed array required by the Parcelable.Creator contract for bulk unparceling.
            return new CancelTransactionData[size];
        }
    }
}
