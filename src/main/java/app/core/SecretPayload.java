/*
 * Parcelable holder for a HexEncoded payload. It can be built from a string or from an existing
 * HexEncoded, and parceling is delegated to HexEncoded. getBytes returns the decoded bytes, and
 * equality and hash follow the wrapped payload.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class SecretPayload implements Parcelable {

    public final HexEncoded payload;

    public SecretPayload(String payload) {
        this(new HexEncoded(payload));
    }

    public SecretPayload(HexEncoded payload) {
        this.payload = payload;
    }

    protected SecretPayload(Parcel in) {
        // Reads with HexEncoded's class loader, mirroring the single writeParcelable in
        // writeToParcel; the two must stay in step.
        this.payload = in.readParcelable(HexEncoded.class.getClassLoader());
    }

    public final byte[] getBytes() {
        // decode is called on every access; nothing is cached here.
        return payload.decode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(payload, flags);
    }

    public static final Creator<SecretPayload> CREATOR = new Creator<SecretPayload>() {
        @Override
        public SecretPayload createFromParcel(Parcel source) {
            return new SecretPayload(source);
        }

        @Override
        public SecretPayload[] newArray(int size) {
            return new SecretPayload[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals a plain
        // SecretPayload, even with the same payload.
        if (o == null || getClass() != o.getClass()) return false;

        SecretPayload payload1 = (SecretPayload) o;

        return payload.equals(payload1.payload);
    }

    @Override
    public int hashCode() {
        return payload.hashCode();
    }

    /**
     * @return the payload's characters as a string
     * @see #getBytes()
     */
    @Deprecated
    @Override
    public String toString() {
        return new String(payload.chars);
    }
}
