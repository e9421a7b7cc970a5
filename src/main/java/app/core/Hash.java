/*
 * Holds a digest's bytes as a value that can be written to an Android Parcel, with equality and
 * hash code based on content, and leaves the concrete kind to subclasses.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Hash implements Parcelable {
    public byte[] data;

    
    protected Hash(byte[] hashBytes) {
        // The constructor stores its own copy, so later changes to the caller's array do not alter
        // this hash.
        this.data = Arrays.copyOf(hashBytes, hashBytes.length);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact-class check means two different subclasses holding the same bytes are never
        // equal.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        Hash otherHash = (Hash) other;
        return Arrays.equals(this.data, otherHash.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    @Deprecated
    public String toString() {
        // Digest bytes that are not valid UTF-8 become replacement characters.
        return new String(this.data, StandardCharsets.UTF_8);
    }

    
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.data);
    }
}
