package app.core;

import android.os.Parcel;
import android.os.Parcelable;

// Hash value produced by the SHA-256 hasher and MAC calculator.
public final class Sha256Hash extends Hash {

    // Recreates hashes from the raw bytes written to a parcel.
    public static final Parcelable.Creator<Sha256Hash> CREATOR = new Parcelable.Creator<Sha256Hash>() {
        @Override
        public Sha256Hash createFromParcel(Parcel in) {
            return new Sha256Hash(in.createByteArray());
        }

        @Override
        public Sha256Hash[] newArray(int size) {
            return new Sha256Hash[size];
        }
    };

    /**
     * Creates a hash backed by the given digest.
     *
     * @param rawHash The raw hash bytes.
     */
    Sha256Hash(byte[] rawHash) {
        super(rawHash);
    }
}
