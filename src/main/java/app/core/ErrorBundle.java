/*
 * Wraps a title and a message so they can cross an Android Parcel. writeToParcel writes the title
 * and then the message, and CREATOR reads them back in that same order to rebuild the bundle.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** What the error screen of a failed money transfer shows: a title and a message. */
public final class ErrorBundle implements Parcelable {
    public static final Parcelable.Creator<ErrorBundle> CREATOR = new Parcelable.Creator<ErrorBundle>() {
        @Override
        public ErrorBundle createFromParcel(Parcel in) {
            // The title must be read first, as writeToParcel writes it first; swapping the two
            // reads would swap title and message.
            String title = in.readString();
            return new ErrorBundle(title, in.readString());
        }

        @Override
        public ErrorBundle[] newArray(int size) {
            return new ErrorBundle[size];
        }
    };

    public final String title;
    public final String message;

    public ErrorBundle(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.message);
    }
}
