/*
 * Parcelable group of pages with a title and an enabled flag. The parcel layout is a presence
 * byte, then the page list if present, then the title, then an enabled byte. The Parcel
 * constructor and writeToParcel must keep that layout in step.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.syvodor.snap.entity.Page;

public class PageGroup implements Parcelable {
    public static final Creator<PageGroup> CREATOR = new Creator<PageGroup>() {
        @Override
        public final PageGroup createFromParcel(Parcel parcel) {
            return new PageGroup(parcel);
        }

        @Override
        public final PageGroup[] newArray(int i) {
            return new PageGroup[i];
        }
    };
    public final ArrayList<Page> pages;
    public boolean enabled = true;
    public String title;

    public static final class PageIndexException extends IndexOutOfBoundsException {
    }

    protected PageGroup(Parcel parcel) {
        // a leading 1 marks a present page list
        if (parcel.readByte() == 1) {
            pages = new ArrayList<>();
            parcel.readList(this.pages, Page.class.getClassLoader());
        } else {
            // A 0 byte restores a null list rather than an empty one, so a group written with null
            // pages reads back with null pages.
            pages = null;
        }
        this.title = parcel.readString();
        // Any nonzero byte reads as enabled, while writeToParcel only ever writes 1 or 0.
        this.enabled = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The presence byte lets a null list survive the round trip, which writeList alone would
        // not record.
        if (this.pages == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(this.pages);
        }
        parcel.writeString(this.title);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
    }
}
