/*
 * Holds a preview entry's kind, title, icon and tags and carries it across Android parcels;
 * writeToParcel and the parcel constructor must use the same field order (title, icon, tags,
 * kind), or the reads will land in the wrong fields.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class PreviewItem implements Parcelable {
    public static final Creator<PreviewItem> CREATOR = new Creator<PreviewItem>() {
        @Override // android.os.Parcelable.Creator
        public final PreviewItem createFromParcel(Parcel parcel) {
            return new PreviewItem(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final PreviewItem[] newArray(int i) {
            return new PreviewItem[i];
        }
    };
    public final Bitmap icon;
    public final SectionType kind;
    private final String[] tags;
    public final String title;

    public final int describeContents() {
        return 0;
    }

    protected PreviewItem(Parcel parcel) {
        this.title = parcel.readString();
        this.icon = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        this.tags = parcel.createStringArray();
        this.kind = (SectionType) parcel.readSerializable();
    }

    /**
     * Copies the tag array, so later changes to the caller's array don't reach this item; strArr
     * must not be null because it is cloned.
     */
    public PreviewItem(SectionType sectionType, String str, Bitmap bitmap, String[] strArr) {
        this.kind = sectionType;
        this.title = str;
        this.icon = bitmap;
        this.tags = strArr.clone();
    }

    /**
     * Returns a copy, so callers cannot change the stored tags.
     */
    public final String[] getTags() {
        return this.tags.clone();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeParcelable(this.icon, i);
        parcel.writeStringArray(this.tags);
        parcel.writeSerializable(this.kind);
    }
}
