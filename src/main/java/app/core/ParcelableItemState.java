/*
 * Parcelable state made of an ItemCollection and a disabled flag. writeToParcel and the private
 * Parcel constructor must use the same order, item first and then the int, or reading back mixes
 * up the fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItemState extends BaseEntity implements Parcelable {
    public static final Parcelable.Creator<ParcelableItemState> CREATOR = new Parcelable.Creator<ParcelableItemState>() {

        @Override // android.os.Parcelable.Creator
        public ParcelableItemState createFromParcel(Parcel parcel) {
            return new ParcelableItemState(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ParcelableItemState[] newArray(int i) {
            return new ParcelableItemState[i];
        }
    };
    public boolean disabled = false;
    public ItemCollection item;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public ParcelableItemState() {
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.item, i);
        // The flag is stored inverted: disabled false writes 1 and true writes 0. The reader maps
        // 0 back to true, so the round trip keeps the value.
        parcel.writeInt(!this.disabled ? 1 : 0);
    }

    private ParcelableItemState(Parcel parcel) {
        this();
        // ItemCollection's class loader is passed so the nested Parcelable can be rebuilt.
        this.item = (ItemCollection) parcel.readParcelable(ItemCollection.class.getClassLoader());
        this.disabled = parcel.readInt() == 0;
    }
}
