/*
 * Groups a document with its pages and carries them across Parcel boundaries, writing and reading
 * the fields in the same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import net.syvodor.snap.entity.Page;

public class PageSet implements Parcelable {

    public Document2 document;
    public Page[] pages;

    public PageSet(Document2 document, Page... page) {
        this.document = document;
        this.pages = page;
    }

    protected PageSet(Parcel in) {
        document = (Document2) in.readValue(Document2.class.getClassLoader());
        // Writing the length first lets this array be sized before readTypedArray fills it; this
        // order must match writeToParcel.
        pages = new Page[in.readInt()];
        in.readTypedArray(pages, Page.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(document);
        // pages must not be null here, because its length is read unconditionally.
        dest.writeInt(pages.length);
        dest.writeTypedArray(pages, flags);
    }

    public static final Parcelable.Creator<PageSet> CREATOR = new Parcelable.Creator<PageSet>() {

        @Override
        public PageSet createFromParcel(Parcel in) {
            return new PageSet(in);
        }

        @Override
        public PageSet[] newArray(int size) {
            return new PageSet[size];
        }

    };
}
