// Stand-in for play-services-clearcut's safe-parcel class zzc, which no registry this build uses
// serves; its fields are not described anywhere in the tree, so it keeps its bytes (SafeParcelBlob).
package com.google.android.gms.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzc extends SafeParcelBlob {
    public static final Parcelable.Creator<zzc> CREATOR = new Parcelable.Creator<zzc>() {
        @Override
        public zzc createFromParcel(Parcel parcel) {
            return new zzc(parcel);
        }

        @Override
        public zzc[] newArray(int size) {
            return new zzc[size];
        }
    };

    zzc(Parcel parcel) {
        super(parcel);
    }
}
