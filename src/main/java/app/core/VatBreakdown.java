/*
 * Holds a VAT percentage and an amount excluding VAT, and carries them across a Parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public final class VatBreakdown implements Parcelable {
    /**
     * The only constructor is private, so instances are rebuilt here from a Parcel.
     */
    public static final Parcelable.Creator<VatBreakdown> CREATOR = new Parcelable.Creator<VatBreakdown>() {
        @Override // android.os.Parcelable.Creator
        public VatBreakdown createFromParcel(Parcel parcel) {
            return new VatBreakdown(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public VatBreakdown[] newArray(int i) {
            return new VatBreakdown[i];
        }
    };
    private final BigDecimal amountExclVat;
    private final int percentage;

    /**
     * Reads the fields in the order writeToParcel writes them, int first and then the serializable
     * BigDecimal; changing one order without the other misreads the data.
     */
    private VatBreakdown(Parcel parcel) {
        this.percentage = parcel.readInt();
        this.amountExclVat = (BigDecimal) parcel.readSerializable();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.percentage);
        parcel.writeSerializable(this.amountExclVat);
    }
}
