/*
 * Models the response to a payment submission: nullable authorization parameters, a return code
 * and status data, filled by Gson through the SerializedName keys and passed between Android
 * components as a Parcelable. writeToParcel and PaymentResponseCreator.createFromParcel use one
 * field order: a presence int before the authorization parameters, then the return code, then the
 * status data. Two static counters, flowStep and flowState, are shared by all instances and
 * advanced modulo 128 by most methods, and the parity of a counter sum decides whether a call
 * returns its value or throws.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/ideal/backend/model/SubmitPaymentResponse;", "Loneapp/ideal/backend/model/IDealModel;", "Landroid/os/Parcelable;", "Loneapp/ideal/backend/model/AuthorizationParameters;", "component1", "()Loneapp/ideal/backend/model/AuthorizationParameters;", "", "component2", "()Ljava/lang/String;", "Loneapp/ideal/backend/model/StatusData;", "component3", "()Loneapp/ideal/backend/model/StatusData;", "authorizationParameters", "returnCode", "statusData", "copy", "(Loneapp/ideal/backend/model/AuthorizationParameters;Ljava/lang/String;Loneapp/ideal/backend/model/StatusData;)Loneapp/ideal/backend/model/SubmitPaymentResponse;", "toString", "", "hashCode", "()I", "", "other", "", "equals", "(Ljava/lang/Object;)Z", "describeContents", "Landroid/os/Parcel;", "parcel", "flags", "", "writeToParcel", "(Landroid/os/Parcel;I)V", "Ljava/lang/String;", "getReturnCode", "Loneapp/ideal/backend/model/AuthorizationParameters;", "getAuthorizationParameters", "Loneapp/ideal/backend/model/StatusData;", "getStatusData", "getNoNeedAuthorization", "()Z", "noNeedAuthorization", "<init>", "(Loneapp/ideal/backend/model/AuthorizationParameters;Ljava/lang/String;Loneapp/ideal/backend/model/StatusData;)V", "library"}, d1 = "")
public final class SubmitPaymentResponse implements DealModel, Parcelable {
    // The Parcelable contract requires this static field, which the platform uses to rebuild
    // instances from a Parcel.
    public static final Parcelable.Creator CREATOR;
    // Control-flow state counters
    private static int flowStep = 1;
    private static int flowState;
    // decode uses this value for the bit permutation and for the per-position XOR; initCipherKey
    // sets it during class initialization.
    private static long cipherKey;
    @SerializedName("authorizationParameters")
    public final IDealAuthorizationParameters authorizationParameters;
    @SerializedName("returnCode")
    private final String returnCode;
    @SerializedName("statusData")
    private final StatusData statusData;

    static {
        initCipherKey();
        CREATOR = new PaymentResponseCreator();
        flowState = (flowStep + 1) % 128;
    }

    public SubmitPaymentResponse(IDealAuthorizationParameters authorizationParameters, String str, StatusData statusData2) {
        int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
        // Intrinsics.checkParameterIsNotNull throws when str is null. The pressed-state duration
        // shifted right by 16 goes to decode as its offset argument.
        Intrinsics.checkParameterIsNotNull(str, decode(new char[]{}, pressedStateDuration >> 16).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Intrinsics.checkParameterIsNotNull(statusData2, decode(new char[]{}, 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern());
        this.authorizationParameters = authorizationParameters;
        this.returnCode = str;
        this.statusData = statusData2;
    }

    // Decodes an obfuscated string: each char past the first four is XORed with one of them and a position-based key
    private static String decode(char[] chars, int offset) {
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        int step = flowStep + 83;
        flowState = step % 128;
        // The permutation runs over the whole array with cipherKey and offset before the XOR pass.
        // The position term (i - 4) * cipherKey is a long narrowed to a char by the cast.
        char[] decoded = BitPermutation.permuteChars(cipherKey, chars, offset);
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
        }
        // The result drops the four leading key chars.
        String result = new String(decoded, 4, decoded.length - 4);
        int next = flowState + 47;
        flowStep = next % 128;
        // After flowStep is updated, the method throws when flowState + 47 is even.
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    static void initCipherKey() {
        cipherKey = -9032496642935137642L;
    }

    @Override
    public final String getReturnCode() {
        flowState = (flowStep + 67) % 128;
        String str = this.returnCode;
        // The value comes back only when flowStep + 109 is even, that is when flowStep is odd.
        // From the initial flowStep of 1 the sum is 110, so the field is returned. flowStep itself
        // is left unchanged here.
        int next = flowStep + 109;
        flowState = next % 128;
        if (next % 2 == 0) {
            return str;
        }
        throw new NullPointerException();
    }

    @Override
    public final StatusData getStatusData() {
        int step = flowStep + 63;
        flowState = step % 128;
        StatusData statusData2 = this.statusData;
        // Trace from flowStep 1: step is 64 and flowState is 64. next is then 125, which is odd,
        // so statusData is returned and flowStep becomes 125.
        int next = flowState + 61;
        flowStep = next % 128;
        if (next % 2 != 0) {
            return statusData2;
        }
        throw new NullPointerException();
    }

    @Override
    public final boolean checkIsResultOk() {
        int next = flowStep + 95;
        flowState = next % 128;
        // On an odd sum the check still runs, but its result is dropped and an ArithmeticException
        // follows. On an even sum the result of DealModel.StringDecoder.isReturnCodeOk is
        // returned.
        if (next % 2 != 0) {
            DealModel.StringDecoder.isReturnCodeOk(this);
            throw new ArithmeticException("divide by zero");
        }
        boolean isReturnCodeOk = DealModel.StringDecoder.isReturnCodeOk(this);
        flowState = (flowStep + 61) % 128;
        return isReturnCodeOk;
    }

    // When flowState + 17 is odd this returns 0, declaring no file descriptors in the parcel;
    // otherwise it throws.
    public final int describeContents() {
        int step = flowState + 67;
        flowStep = step % 128;
        int next = flowState + 17;
        flowStep = next % 128;
        if (next % 2 != 0) {
            return 0;
        }
        throw new ArithmeticException("divide by zero");
    }

    public final boolean getNoNeedAuthorization() {
        AuthorizationMethod none = AuthorizationMethod.NONE;
        IDealAuthorizationParameters authorizationParameters2 = this.authorizationParameters;
        AuthorizationMethod authorizationMethod;
        // Without authorization parameters the method stays null, so the comparison with NONE
        // below gives false.
        if (authorizationParameters2 == null) {
            flowStep = (flowState + 105) % 128;
            authorizationMethod = null;
        } else {
            flowState = (flowStep + 109) % 128;
            authorizationMethod = authorizationParameters2.method;
        }
        // This is true exactly when parameters exist and their method is the NONE constant.
        // Reference comparison works because enum constants are single instances.
        boolean noNeedAuthorization = none == authorizationMethod;
        int next = flowStep + 69;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return noNeedAuthorization;
    }

    @Override
    public final boolean equals(Object obj) {
        int next = flowState + 79;
        flowStep = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        // Identity is checked first. Intrinsics.areEqual then compares the same three fields that
        // hashCode combines, treating two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (obj instanceof SubmitPaymentResponse) {
            int i2 = flowStep + 89;
            flowState = i2 % 128;
            SubmitPaymentResponse submitPaymentResponse = (SubmitPaymentResponse) obj;
            if (i2 % 2 != 0) {
                Intrinsics.areEqual(this.authorizationParameters, submitPaymentResponse.authorizationParameters);
                throw new NullPointerException();
            }
            if (Intrinsics.areEqual(this.authorizationParameters, submitPaymentResponse.authorizationParameters)
                    && Intrinsics.areEqual(this.returnCode, submitPaymentResponse.returnCode)) {
                int i5 = flowStep + 51;
                flowState = i5 % 128;
                if (i5 % 2 == 0) {
                    if (Intrinsics.areEqual(this.statusData, submitPaymentResponse.statusData)) {
                        return true;
                    }
                } else {
                    Intrinsics.areEqual(this.statusData, submitPaymentResponse.statusData);
                    throw new NullPointerException();
                }
            }
        }
        flowStep = (flowState + 83) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        flowState = (flowStep + 93) % 128;
        IDealAuthorizationParameters authorizationParameters2 = this.authorizationParameters;
        int hashCode;
        if (authorizationParameters2 != null) {
            hashCode = authorizationParameters2.hashCode();
        } else {
            flowState = (flowStep + 89) % 128;
            hashCode = 0;
        }
        String str = this.returnCode;
        int returnCodeHash = str != null ? str.hashCode() : 0;
        StatusData statusData2 = this.statusData;
        int statusDataHash = 0;
        if (statusData2 != null) {
            int next = flowState + 33;
            flowStep = next % 128;
            statusDataHash = statusData2.hashCode();
            if (next % 2 == 0) {
                throw new NullPointerException();
            }
        }
        int next2 = flowStep + 17;
        flowState = next2 % 128;
        if (next2 % 2 != 0) {
            throw new NullPointerException();
        }
        // Each null field counts as 0 and the fields combine in base 31. For example, field hashes
        // 0, 5 and 7 give (0 * 31 + 5) * 31 + 7 = 162.
        return (hashCode * 31 + returnCodeHash) * 31 + statusDataHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The result reads SubmitPaymentResponse(authorizationParameters=..., returnCode=...,
        // statusData=...), with null fields printed as "null". It is returned only when flowStep +
        // 85 is even.
        sb.append("SubmitPaymentResponse(authorizationParameters=");
        sb.append(this.authorizationParameters);
        sb.append(", returnCode=");
        sb.append(this.returnCode);
        sb.append(", statusData=");
        sb.append(this.statusData);
        sb.append(")");
        String sb2 = sb.toString();
        int next = flowStep + 85;
        flowState = next % 128;
        if (next % 2 == 0) {
            return sb2;
        }
        throw new ArithmeticException("divide by zero");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int next = flowState + 125;
        flowStep = next % 128;
        if (next % 2 != 0) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            Parcelable authorizationParameters2 = this.authorizationParameters;
            if (authorizationParameters2 != null) {
                int next2 = flowState + 1;
                flowStep = next2 % 128;
                // createFromParcel reads this flag first and reads parameters only when it is
                // non-zero, so the write order from here on must match the reading side exactly.
                parcel.writeInt(1);
                // The flags argument is 1 when flowState + 1 is even and 0 otherwise.
                authorizationParameters2.writeToParcel(parcel, next2 % 2 == 0 ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
            // The return code is written as a nullable string, followed by statusData with flags
            // 0.
            parcel.writeString(this.returnCode);
            ((Parcelable) this.statusData).writeToParcel(parcel, 0);
            return;
        }
        // When flowState + 125 is even, the parcel is checked and the call throws without writing
        // anything.
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        throw new NullPointerException();
    }

    @Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
    public static final class PaymentResponseCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "");
            IDealAuthorizationParameters authorizationParameters;
            // This mirrors writeToParcel: presence int, optional parameters, return code, then
            // status data. Reading in any other order would shift every later field.
            if (parcel.readInt() != 0) {
                authorizationParameters = IDealAuthorizationParameters.CREATOR.createFromParcel(parcel);
            } else {
                authorizationParameters = null;
            }
            return new SubmitPaymentResponse(authorizationParameters, parcel.readString(), StatusData.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int i) {
            // The platform receives a typed array of length i whose elements start as null.
            return new SubmitPaymentResponse[i];
        }
    }
}
