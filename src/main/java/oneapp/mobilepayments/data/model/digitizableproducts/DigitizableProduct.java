package oneapp.mobilepayments.data.model.digitizableproducts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import oneapp.mobilepayments.data.model.digitizedcards.DigitizedCard;

/** A card product of the customer that may be added to the mobile wallet, with its cards already there. */
public final class DigitizableProduct implements Parcelable {
    public static final Parcelable.Creator<DigitizableProduct> CREATOR = new Parcelable.Creator<DigitizableProduct>() {
        @Override
        public DigitizableProduct createFromParcel(Parcel parcel) {
            String productId = parcel.readString();
            String productHolderName = parcel.readString();
            String productNumber = parcel.readString();
            String maskedProductNumber = parcel.readString();
            boolean isDigitizationAllowed = parcel.readInt() != 0;
            List<DigitizedCard> digitizedCards = new ArrayList<>();
            parcel.readTypedList(digitizedCards, DigitizedCard.CREATOR);
            return new DigitizableProduct(productId, productHolderName, productNumber, maskedProductNumber, isDigitizationAllowed, digitizedCards);
        }

        @Override
        public DigitizableProduct[] newArray(int size) {
            return new DigitizableProduct[size];
        }
    };

    public final String productId;
    public final String productHolderName;
    public final String productNumber;
    public final String maskedProductNumber;
    public final boolean isDigitizationAllowed;
    public final List<DigitizedCard> digitizedCards;

    public DigitizableProduct(String productId, String productHolderName, String productNumber, String maskedProductNumber,
            boolean isDigitizationAllowed, List<DigitizedCard> digitizedCards) {
        this.productId = productId;
        this.productHolderName = productHolderName;
        this.productNumber = productNumber;
        this.maskedProductNumber = maskedProductNumber;
        this.isDigitizationAllowed = isDigitizationAllowed;
        this.digitizedCards = digitizedCards;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(productId);
        parcel.writeString(productHolderName);
        parcel.writeString(productNumber);
        parcel.writeString(maskedProductNumber);
        parcel.writeInt(isDigitizationAllowed ? 1 : 0);
        parcel.writeTypedList(digitizedCards);
    }
}
