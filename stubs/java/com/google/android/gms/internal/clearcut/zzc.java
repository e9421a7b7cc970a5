// Stand-in for play-services-clearcut's parcel helper (internal zzc), which no registry this build
// uses serves: reads a nullable Parcelable as AIDL writes it (an int flag, then the object).
package com.google.android.gms.internal.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

public class zzc {
    public static <T extends Parcelable> T zza(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
