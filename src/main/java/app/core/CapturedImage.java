package app.core;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * com.brarerix.mobile.module.capture.CapturedImage: a photo taken by the capture screens, with the
 * rotation the user gave it (degrees, multiples of 90) and the crop polygon (corner points as
 * fractions 0..1 of width and height, as the document detector gives them; empty = whole image).
 */
public abstract class CapturedImage implements Parcelable {
    public int rotation;
    public List<PointF> cropArea;

    protected CapturedImage(int rotation, List<PointF> cropArea) {
        this.rotation = rotation;
        this.cropArea = cropArea != null ? cropArea : new ArrayList<PointF>();
    }

    protected CapturedImage(Parcel in) {
        this.rotation = in.readInt();
        this.cropArea = new ArrayList<PointF>();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            this.cropArea.add(new PointF(in.readFloat(), in.readFloat()));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rotation);
        List<PointF> area = cropArea != null ? cropArea : new ArrayList<PointF>();
        dest.writeInt(area.size());
        for (PointF point : area) {
            dest.writeFloat(point.x);
            dest.writeFloat(point.y);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
