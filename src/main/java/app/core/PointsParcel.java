/*
 * Parcelable holding a byte array, a version number and a list of PointF. writeToParcel writes
 * them in that order, the Parcel constructor reads them back in the same order, and CREATOR uses
 * that constructor to rebuild instances.
 */
package app.core;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PointsParcel implements Parcelable {
    public static final Parcelable.Creator<PointsParcel> CREATOR = new Parcelable.Creator<PointsParcel>() {
        @Override
        public PointsParcel createFromParcel(Parcel parcel) {
            return new PointsParcel(parcel);
        }

        @Override
        public PointsParcel[] newArray(int size) {
            return new PointsParcel[size];
        }
    };
    private byte[] data;
    public List<PointF> points;
    public int version;

    public PointsParcel(Parcel in) {
        this.data = in.createByteArray();
        this.version = in.readInt();
        ArrayList arrayList = new ArrayList();
        this.points = arrayList;
        // readTypedList fills the new ArrayList through PointF.CREATOR; the read order here must
        // match writeToParcel, or fields would be misread.
        in.readTypedList(arrayList, PointF.CREATOR);
    }

    public PointsParcel(byte[] data, List<PointF> points) {
        this.data = data;
        // Instances built directly always start at version 0.
        this.version = 0;
        this.points = points;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors needing special flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(this.data);
        out.writeInt(this.version);
        out.writeTypedList(this.points);
    }
}
