/*
 * Invoice data that can travel inside an Android Parcel. The private constructor reads the fields
 * in exactly the order writeToParcel writes them, with the documents as a typed list.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Invoice implements Parcelable {

    public static final Creator<Invoice> CREATOR = new Creator<Invoice>() {
        @Override
        public Invoice createFromParcel(Parcel in) {
            return new Invoice(in);
        }

        @Override
        public Invoice[] newArray(int size) {
            return new Invoice[size];
        }
    };
    public String id;
    public String salesOrderId;
    public String status;
    public boolean hasTransactions;
    public String creationDate;
    public List<InvoiceDocument> documents;

    public Invoice() {
    }

    private Invoice(Parcel in) {
        id = in.readString();
        salesOrderId = in.readString();
        status = in.readString();
        // A boolean travels as one byte; any nonzero byte reads back as true, and writeToParcel
        // writes 1 or 0.
        hasTransactions = in.readByte() != 0;
        creationDate = in.readString();
        // Rebuilt through InvoiceDocument.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        documents = in.createTypedArrayList(InvoiceDocument.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(salesOrderId);
        dest.writeString(status);
        // Must keep the same position as the readByte in the Parcel constructor; moving it would
        // shift every later field.
        dest.writeByte((byte) (hasTransactions ? 1 : 0));
        dest.writeString(creationDate);
        dest.writeTypedList(documents);
    }
}
