package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

/**
 * One category of the spending overview (oneapp.categorization ... SpendingPerCategory). The sub-category
 * screens get it inside CategorySelected and read its info (code, description) and its links (the
 * "subcategories" link of the category's sub-categories).
 */
public final class SpendingPerCategory implements Parcelable {
    public static final Parcelable.Creator<SpendingPerCategory> CREATOR = new Parcelable.Creator<SpendingPerCategory>() {
        @Override
        public SpendingPerCategory createFromParcel(Parcel in) {
            return new SpendingPerCategory((SpendingCategoryInfo) in.readParcelable(SpendingCategoryInfo.class.getClassLoader()),
                    in.createTypedArrayList(ApiLink.CREATOR),
                    (SpendingCategoryInfo) in.readParcelable(SpendingCategoryInfo.class.getClassLoader()));
        }

        @Override
        public SpendingPerCategory[] newArray(int size) {
            return new SpendingPerCategory[size];
        }
    };

    private final SpendingCategoryInfo info;
    private final List<ApiLink> links;

    /** The sub-category picked in the overview, when this is passed on to the sub-category details; else null. */
    public final SpendingCategoryInfo subCategory;

    public SpendingPerCategory(SpendingCategoryInfo info, List<ApiLink> links) {
        this(info, links, null);
    }

    public SpendingPerCategory(SpendingCategoryInfo info, List<ApiLink> links, SpendingCategoryInfo subCategory) {
        this.info = info;
        this.links = links;
        this.subCategory = subCategory;
    }

    public final SpendingCategoryInfo getInfo() {
        return info;
    }

    public final List<ApiLink> getLinks() {
        return links;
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
        parcel.writeTypedList(links);
        parcel.writeParcelable(subCategory, flags);
    }
}
