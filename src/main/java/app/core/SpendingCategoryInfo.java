package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Code and name of a spending (sub-)category; the code picks its image and colour, the description is shown. */
public final class SpendingCategoryInfo implements Parcelable {
    public static final Parcelable.Creator<SpendingCategoryInfo> CREATOR = new Parcelable.Creator<SpendingCategoryInfo>() {
        @Override
        public SpendingCategoryInfo createFromParcel(Parcel in) {
            return new SpendingCategoryInfo(in.readString(), in.readString());
        }

        @Override
        public SpendingCategoryInfo[] newArray(int size) {
            return new SpendingCategoryInfo[size];
        }
    };

    public final String code;
    public final String description;

    public SpendingCategoryInfo(String code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(code);
        parcel.writeString(description);
    }
}
