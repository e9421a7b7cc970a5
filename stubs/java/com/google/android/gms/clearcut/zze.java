// Stand-in for play-services-clearcut's safe-parcel class zze (a logged event), which no registry this build uses
// serves; its fields are not described anywhere in the tree, so it keeps its bytes (SafeParcelBlob).
package com.google.android.gms.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

public final class zze extends SafeParcelBlob {
    public static final Parcelable.Creator<zze> CREATOR = new Parcelable.Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel parcel) {
            return new zze(parcel);
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };

    zze(Parcel parcel) {
        super(parcel);
    }
}
