/*
 * Casts the object to MediaMetadata and writes it into the Parcel.
 */
package app.core;

import android.media.MediaMetadata;
import android.os.Parcel;

public class ParcelWriter {
    public static void writeMetadata(Object obj, Parcel parcel, int i) {
        ((MediaMetadata) obj).writeToParcel(parcel, i);
    }
}
