package app.core;

import android.os.Parcel;
import android.os.Parcelable;

// Hash value produced by Sha128Hasher.
public final class Sha128Hash extends Hash {

    // Recreates hashes from the raw bytes written to a parcel.
    public static final Parcelable.Creator<Sha128Hash> CREATOR = new Parcelable.Creator<Sha128Hash>() {
        @Override
        public Sha128Hash createFromParcel(Parcel in) {
            return new Sha128Hash(in.createByteArray());
        }

        @Override
        public Sha128Hash[] newArray(int size) {
            return new Sha128Hash[size];
        }
    };

    /**
     * Creates a hash backed by the given digest.
     *
     * @param rawHash The raw hash bytes.
     */
    Sha128Hash(byte[] rawHash) {
        super(rawHash);
    }
}
