package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * How the backend wants a submitted iDEAL payment authorized (oneapp.ideal.backend.model.AuthorizationParameters,
 * part of SubmitPaymentResponse; the flat name AuthorizationParameters is the mb.shared SRP one). Carried to the
 * consent screen, hence Parcelable.
 */
public final class IDealAuthorizationParameters implements Parcelable {
    public static final Parcelable.Creator<IDealAuthorizationParameters> CREATOR = new Parcelable.Creator<IDealAuthorizationParameters>() {
        @Override
        public IDealAuthorizationParameters createFromParcel(Parcel in) {
            String method = in.readString();
            IDealAuthorizationParameters parameters = new IDealAuthorizationParameters(method != null ? AuthorizationMethod.valueOf(method) : null);
            parameters.salt = in.readString();
            parameters.serverPublicValue = in.readString();
            return parameters;
        }

        @Override
        public IDealAuthorizationParameters[] newArray(int size) {
            return new IDealAuthorizationParameters[size];
        }
    };

    @SerializedName("method")
    public final AuthorizationMethod method;

    /** SRP values the PIN authorization (OrderActionFactory, the consent screen) is computed over: salt s and server value B, hex. */
    @SerializedName("salt")
    private String salt;
    @SerializedName("serverPublicValue")
    private String serverPublicValue;

    public IDealAuthorizationParameters(AuthorizationMethod method) {
        this.method = method;
    }

    /** The SRP server values of this authorization, or null when the backend sent none. */
    public final ClientEvidenceServerVariables getServerVariables() {
        if (salt == null || serverPublicValue == null) {
            return null;
        }
        return new ClientEvidenceServerVariables(new SecretPayload(salt), new HexEncoded(serverPublicValue));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(method != null ? method.name() : null);
        parcel.writeString(salt);
        parcel.writeString(serverPublicValue);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IDealAuthorizationParameters && method == ((IDealAuthorizationParameters) other).method);
    }

    @Override
    public int hashCode() {
        return method != null ? method.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AuthorizationParameters(method=" + method + ")";
    }
}
