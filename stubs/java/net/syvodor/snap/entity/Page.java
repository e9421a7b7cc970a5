// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves. A scanned
// page, known by its id; its images live in PageStoreStrategy.
package net.syvodor.snap.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Page implements Parcelable {

    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel in) {
            Page page = new Page(in.readString());
            page.processed = in.readInt() != 0;
            return page;
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };

    private final String id;
    /** Set once the page's images have been processed (MarkPageProcessed). */
    private boolean processed;

    private Page(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public boolean isProcessed() {
        return this.processed;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    /** Pages are stored as captured; the stand-in never turns one. */
    public RotationType getRotationType() {
        return RotationType.ROTATION_0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.processed ? 1 : 0);
    }

    public enum ImageType {
        OPTIMIZED
    }
}
