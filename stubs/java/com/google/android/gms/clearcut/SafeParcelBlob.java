// Stand-in base for play-services-clearcut's safe-parcel objects zze (a logged event) and zzc, which
// no registry this build uses serves and whose fields nothing in the tree describes: the object's
// bytes are kept as they came and written back unchanged.
package com.google.android.gms.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public abstract class SafeParcelBlob implements Parcelable {
    /** the safe-parcel object, header included */
    final byte[] bytes;

    SafeParcelBlob(Parcel parcel) {
        int start = parcel.dataPosition();
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Parcel copy = Parcel.obtain();
        try {
            copy.appendFrom(parcel, start, end - start);
            bytes = copy.marshall();
        } finally {
            copy.recycle();
        }
        parcel.setDataPosition(end);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Parcel copy = Parcel.obtain();
        try {
            copy.unmarshall(bytes, 0, bytes.length);
            dest.appendFrom(copy, 0, bytes.length);
        } finally {
            copy.recycle();
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
