package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Arguments of the authenticated call dialog (bundle key "authenticatedCallArguments",
 * AuthenticatedCallHelper.displayAuthenticatedCallDialog): the number to call and the app's Twilio
 * application id (AuthenticatedCallConfig).
 */
public final class AuthenticatedCallArguments implements Parcelable {
    public static final Creator<AuthenticatedCallArguments> CREATOR = new Creator<AuthenticatedCallArguments>() {
        @Override
        public AuthenticatedCallArguments createFromParcel(Parcel in) {
            return new AuthenticatedCallArguments(in.readString(), in.readString());
        }

        @Override
        public AuthenticatedCallArguments[] newArray(int size) {
            return new AuthenticatedCallArguments[size];
        }
    };

    public final String phoneNumber;

    public final String twilioApplicationId;

    public AuthenticatedCallArguments(String phoneNumber, String twilioApplicationId) {
        this.phoneNumber = phoneNumber;
        this.twilioApplicationId = twilioApplicationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
        dest.writeString(twilioApplicationId);
    }
}
