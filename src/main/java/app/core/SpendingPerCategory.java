package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * One category of the spending overview (oneapp.categorization ... SpendingPerCategory). The sub-category
 * screens get it inside CategorySelected and read its info (code, description).
 */
public final class SpendingPerCategory implements Parcelable {
    public static final Parcelable.Creator<SpendingPerCategory> CREATOR = new Parcelable.Creator<SpendingPerCategory>() {
        @Override
        public SpendingPerCategory createFromParcel(Parcel in) {
            return new SpendingPerCategory((SpendingCategoryInfo) in.readParcelable(SpendingCategoryInfo.class.getClassLoader()));
        }

        @Override
        public SpendingPerCategory[] newArray(int size) {
            return new SpendingPerCategory[size];
        }
    };

    private final SpendingCategoryInfo info;

    public SpendingPerCategory(SpendingCategoryInfo info) {
        this.info = info;
    }

    public final SpendingCategoryInfo getInfo() {
        return info;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpendingPerCategory && Objects.equals(info == null ? null : info.code,
                ((SpendingPerCategory) other).info == null ? null : ((SpendingPerCategory) other).info.code);
    }

    @Override
    public int hashCode() {
        return info == null ? 0 : Objects.hashCode(info.code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(info, flags);
    }
}
