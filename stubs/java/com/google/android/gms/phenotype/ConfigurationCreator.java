// Stand-in for play-services-phenotype's ConfigurationCreator (the safe-parcel creator of
// Configuration), which no registry this build uses serves. Reads the fields Configuration writes:
// 2 revision, 3 flags, 4 tags; unknown fields are skipped.
package com.google.android.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigurationCreator implements Parcelable.Creator<Configuration> {
    @Override
    public Configuration createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int revision = 0;
        zzi[] entries = null;
        String[] tags = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    revision = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    entries = SafeParcelReader.createTypedArray(parcel, header, zzi.CREATOR);
                    break;
                case 4:
                    tags = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Configuration(revision, entries == null ? new zzi[0] : entries, tags);
    }

    @Override
    public Configuration[] newArray(int size) {
        return new Configuration[size];
    }
}
