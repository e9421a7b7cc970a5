// Stand-in for play-services-phenotype's zzi (one named flag of a phenotype Configuration), which no
// registry this build uses serves. Only what Configuration uses: the name, parcelling, toString.
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzi implements Parcelable {
    public static final Parcelable.Creator<zzi> CREATOR = new Parcelable.Creator<zzi>() {
        @Override
        public zzi createFromParcel(Parcel in) {
            return new zzi(in.readString());
        }

        @Override
        public zzi[] newArray(int size) {
            return new zzi[size];
        }
    };

    /** the flag's name; a Configuration keys its flags by it */
    public final String name;

    public zzi(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
    }

    @Override
    public String toString() {
        return "Flag(" + this.name + ")";
    }
}
