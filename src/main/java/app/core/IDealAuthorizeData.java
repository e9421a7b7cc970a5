package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/backend/model/IDealAuthorizeData;", "Loneapp/ideal/backend/model/IDealModel;", "Landroid/os/Parcelable;", "", "component1", "()Ljava/lang/String;", "Loneapp/ideal/backend/model/StatusData;", "component2", "()Loneapp/ideal/backend/model/StatusData;", "returnCode", "statusData", "copy", "(Ljava/lang/String;Loneapp/ideal/backend/model/StatusData;)Loneapp/ideal/backend/model/IDealAuthorizeData;", "toString", "", "hashCode", "()I", "", "other", "", "equals", "(Ljava/lang/Object;)Z", "describeContents", "Landroid/os/Parcel;", "parcel", "flags", "", "writeToParcel", "(Landroid/os/Parcel;I)V", "Loneapp/ideal/backend/model/StatusData;", "getStatusData", "Ljava/lang/String;", "getReturnCode", "<init>", "(Ljava/lang/String;Loneapp/ideal/backend/model/StatusData;)V", "library"}, d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\t\b\u0081\b\u0018\u00002\u00020\u00012\u00020\u0002B\u0017\u0012\u0006\u0010\t\u001a\u00020\u0003\u0012\u0006\u0010\n\u001a\u00020\u0006\u00a2\u0006\u0004\b!\u0010\"J\u0010\u0010\u0004\u001a\u00020\u0003H\u00c6\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0010\u0010\u0007\u001a\u00020\u0006H\u00c6\u0003\u00a2\u0006\u0004\b\u0007\u0010\bJ$\u0010\u000b\u001a\u00020\u00002\b\b\u0002\u0010\t\u001a\u00020\u00032\b\b\u0002\u0010\n\u001a\u00020\u0006H\u00c6\u0001\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0010\u0010\r\u001a\u00020\u0003H\u00d6\u0001\u00a2\u0006\u0004\b\r\u0010\u0005J\u0010\u0010\u000f\u001a\u00020\u000eH\u00d6\u0001\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u001a\u0010\u0014\u001a\u00020\u00132\b\u0010\u0012\u001a\u0004\u0018\u00010\u0011H\u00d6\u0003\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u0010\u0010\u0016\u001a\u00020\u000eH\u00d6\u0001\u00a2\u0006\u0004\b\u0016\u0010\u0010J \u0010\u001b\u001a\u00020\u001a2\u0006\u0010\u0018\u001a\u00020\u00172\u0006\u0010\u0019\u001a\u00020\u000eH\u00d6\u0001\u00a2\u0006\u0004\b\u001b\u0010\u001cR\u001c\u0010\n\u001a\u00020\u00068\u0016@\u0017X\u0097\u0004\u00a2\u0006\f\n\u0004\b\n\u0010\u001d\u001a\u0004\b\u001e\u0010\bR\u001c\u0010\t\u001a\u00020\u00038\u0016@\u0017X\u0097\u0004\u00a2\u0006\f\n\u0004\b\t\u0010\u001f\u001a\u0004\b \u0010\u0005\u00a8\u0006#")
public final class IDealAuthorizeData implements DealModel, Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    private static int stateIndex = 0;
    private static char[] scrambledChars;
    private static long xorKey = 0L;
    @SerializedName("returnCode")
    private final String returnCode;
    @SerializedName("statusData")
    private final StatusData statusData;
    private static int stateCounter = 1;

    static {
        initStrings();
        int counter;
        try {
            counter = stateCounter;
            counter += 59;
            stateIndex = counter % 128;
        } catch (Exception e) {
            throw e;
        }
        if (counter % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    public IDealAuthorizeData(String returnCode, StatusData statusData) {
        Intrinsics.checkParameterIsNotNull(returnCode, decodeString(Process.myTid() >> 22, (char) (36046 - TextUtils.getOffsetAfter("", 0)), 10 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
        Intrinsics.checkParameterIsNotNull(statusData, decodeString((Process.myPid() >> 22) + 10, (char) (34206 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 10 - KeyEvent.keyCodeFromString("")).intern());
        this.returnCode = returnCode;
        this.statusData = statusData;
    }

    // XOR-decodes a slice of scrambledChars
    private static String decodeString(int offset, char key, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            stateIndex = (stateCounter + 125) % 128;
            chars[index] = (char) (scrambledChars[offset + index] ^ index * xorKey ^ key);
            stateIndex = (stateCounter + 39) % 128;
        }
        return new String(chars);
    }

    static void initStrings() {
        xorKey = 8917260644755733797L;
        scrambledChars = new char[]{(char) -29508, (char) -3698, '\u76f0', (char) -1068, '\u7828', (char) -743, '\u6253', (char) -8030, '\u6582', (char) -5402, (char) -31251, (char) -1841, '\u7fb5', (char) -3451, '\u717f', (char) -2988, '\u6b04', (char) -5636, '\u6cc2', (char) -7246};
    }

    @Override // app.core.IDealModel
    public final String getReturnCode() {
        int next = stateIndex + 87;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        try {
            String returnCode = this.returnCode;
            int after = stateCounter + 47;
            stateIndex = after % 128;
            if (after % 2 == 0) {
                return returnCode;
            }
            throw new ArithmeticException("divide by zero");
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override // app.core.IDealModel
    public final StatusData getStatusData() {
        int next = stateIndex + 107;
        stateCounter = next % 128;
        try {
            StatusData statusData = this.statusData;
            if (next % 2 != 0) {
                return statusData;
            }
            throw new NullPointerException();
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override // app.core.IDealModel
    public final boolean checkIsResultOk() {
        int next = stateCounter + 85;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            DealModel.StringDecoder.isReturnCodeOk(this);
            throw new ArithmeticException("divide by zero");
        }
        boolean isReturnCodeOk = DealModel.StringDecoder.isReturnCodeOk(this);
        int after = stateIndex + 19;
        stateCounter = after % 128;
        if (after % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return isReturnCodeOk;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            return isReturnCodeOk;
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        stateIndex = (stateCounter + 19) % 128;
        stateIndex = (stateCounter + 117) % 128;
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        stateIndex = (stateCounter + 39) % 128;
        if (this != obj) {
            stateIndex = (stateCounter + 77) % 128;
            if (obj instanceof IDealAuthorizeData) {
                IDealAuthorizeData other = (IDealAuthorizeData) obj;
                if (Intrinsics.areEqual(this.returnCode, other.returnCode) && Intrinsics.areEqual(this.statusData, other.statusData)) {
                    return true;
                }
            }
            stateIndex = (stateCounter + 95) % 128;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String returnCode = this.returnCode;
        int statusHash = 0;
        int codeHash;
        if (returnCode != null) {
            int next = stateCounter + 81;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                returnCode.hashCode();
                try {
                    throw new ArithmeticException("divide by zero");
                } catch (Throwable t) {
                    throw t;
                }
            }
            codeHash = returnCode.hashCode();
        } else {
            stateIndex = (stateCounter + 61) % 128;
            codeHash = 0;
        }
        StatusData statusData = this.statusData;
        if (statusData != null) {
            statusHash = statusData.hashCode();
            stateIndex = (stateCounter + 101) % 128;
        }
        return codeHash * 31 + statusHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IDealAuthorizeData(returnCode=");
        sb.append(this.returnCode);
        sb.append(", statusData=");
        sb.append(this.statusData);
        sb.append(")");
        String result = sb.toString();
        int next = stateCounter + 9;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            return new IDealAuthorizeData(parcel.readString(), StatusData.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new IDealAuthorizeData[size];
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int next = stateIndex + 109;
        stateCounter = next % 128;
        int writeFlags = 0;
        if (next % 2 == 0) {
            writeFlags = 1;
        }
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        if (writeFlags != 0) {
            parcel.writeString(this.returnCode);
            this.statusData.writeToParcel(parcel, 1);
        } else {
            parcel.writeString(this.returnCode);
            this.statusData.writeToParcel(parcel, 0);
        }
        stateIndex = (stateCounter + 37) % 128;
    }
}
