/*
 * A document attached to an invoice that can move between Android components in a Parcel. Its five
 * string fields are written and read back in one fixed order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class InvoiceDocument implements Parcelable {

    public static final Creator<InvoiceDocument> CREATOR = new Creator<InvoiceDocument>() {
        @Override
        public InvoiceDocument createFromParcel(Parcel in) {
            return new InvoiceDocument(in);
        }

        @Override
        public InvoiceDocument[] newArray(int size) {
            return new InvoiceDocument[size];
        }
    };
    private String document;
    private String id;
    private String internalId;
    private String preview;
    private String original;


    /**
     * Sets only the document text; id, internal id, preview and original stay null unless the
     * object is read from a parcel.
     */
    public InvoiceDocument(String document) {
        this.document = document;
    }

    /**
     * Reads the five strings in the order writeToParcel writes them, so adding a field means
     * changing both methods the same way.
     */
    private InvoiceDocument(Parcel parcel) {
        document = parcel.readString();
        id = parcel.readString();
        internalId = parcel.readString();
        preview = parcel.readString();
        original = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(document);
        parcel.writeString(id);
        parcel.writeString(internalId);
        parcel.writeString(preview);
        parcel.writeString(original);
    }
}
