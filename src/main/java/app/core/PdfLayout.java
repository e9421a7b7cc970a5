/*
 * Holds an ordered list of preview items and carries it across a Parcel. writeToParcel stores the
 * list as a typed list, and the Parcel constructor rebuilds it through PreviewItem's creator, so
 * the two sides must stay in step.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class PdfLayout implements Parcelable {
    public static final Creator<PdfLayout> CREATOR = new Creator<PdfLayout>() {
        public final PdfLayout createFromParcel(Parcel parcel) {
            return new PdfLayout(parcel);
        }

        public final PdfLayout[] newArray(int i) {
            return new PdfLayout[i];
        }
    };
    public final List<PreviewItem> items;

    public final int describeContents() {
        return 0;
    }

    public PdfLayout() {
        // Starts empty. The field is final, but the list itself stays mutable so callers can fill
        // it.
        this.items = new ArrayList();
    }

    protected PdfLayout(Parcel parcel) {
        this.items = parcel.createTypedArrayList(PreviewItem.CREATOR);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.items);
    }
}
