/*
 * Saves a view's state together with the IBAN of the selected agreement, so both can be written to
 * a Parcel and read back when the view is restored.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import javax.annotation.Nullable;

public final class AgreementSavedState extends View.BaseSavedState {
    /**
     * Android uses this creator to rebuild the state from a parcel; newArray only allocates an
     * array of null slots.
     */
    public static final Parcelable.Creator<AgreementSavedState> CREATOR = new Parcelable.Creator<AgreementSavedState>() {
        @Override
        public final AgreementSavedState createFromParcel(Parcel parcel) {
            return new AgreementSavedState(parcel);
        }

        @Override
        public final AgreementSavedState[] newArray(int size) {
            return new AgreementSavedState[size];
        }
    };
    @Nullable
    String selectedAgreementIBAN;

    private AgreementSavedState(Parcel parcel) {
        super(parcel);
        // Must be read after the parent state, in the same order writeToParcel writes it; a null
        // string comes back as null.
        selectedAgreementIBAN = parcel.readString();
    }

    AgreementSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(selectedAgreementIBAN);
    }
}
