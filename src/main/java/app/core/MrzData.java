/*
 * Carries three MRZ text fields (document number, birth date, expiry date) and passes them between
 * components as a Parcelable. One constructor fills them from an OCR result. The other restores
 * them from a parcel in the same order that writeToParcel writes them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import nl.galtatia.ocr.engine.OCRResult;
import nl.galtatia.ocr.engine.mrz.icao.AllTDDataFactory;
import nl.galtatia.ocr.engine.mrz.icao.TDData;

public final class MrzData implements Parcelable {
    public static final Parcelable.Creator<MrzData> CREATOR = new Parcelable.Creator<MrzData>() {
        public final MrzData createFromParcel(Parcel parcel) {
            return new MrzData(parcel);
        }

        public final MrzData[] newArray(int i) {
            return new MrzData[i];
        }
    };
    public String dateOfExpiry;
    public String documentNumber;
    public String dateOfBirth;

    /**
     * Reads in the order writeToParcel writes: number, birth date, expiry. Changing one order
     * without the other swaps fields on the receiving side.
     */
    private MrzData(Parcel parcel) {
        this.documentNumber = parcel.readString();
        this.dateOfBirth = parcel.readString();
        this.dateOfExpiry = parcel.readString();
    }

    MrzData(OCRResult oCRResult) {
        AllTDDataFactory allTDDataFactory = new AllTDDataFactory();
        // If the factory cannot build document data from this result, all three fields stay null.
        if (allTDDataFactory.canCreate(oCRResult)) {
            TDData create = allTDDataFactory.create(oCRResult);
            this.documentNumber = create.getDocumentNumber();
            this.dateOfBirth = create.getDateOfBirth();
            this.dateOfExpiry = create.getDateOfExpiry();
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.documentNumber);
        parcel.writeString(this.dateOfBirth);
        parcel.writeString(this.dateOfExpiry);
    }
}
