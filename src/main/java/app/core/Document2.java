/*
 * Parcelable document record that carries an id, name, date, page count, size, thumbnail URI, OCR
 * status, language, document type and OCR text between Android components. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two must always change together. Equality and hashing rest on id
 * alone.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import net.syvodor.snap.entity.DocumentType;
import net.syvodor.snap.entity.Language;
import net.syvodor.snap.entity.OcrStatus;

public class Document2 implements Parcelable {
    /**
     * Android uses this creator to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<Document2> CREATOR = new Creator<Document2>() {
        @Override
        public final Document2 createFromParcel(Parcel parcel) {
            return new Document2(parcel);
        }

        @Override
        public final Document2[] newArray(int i) {
            return new Document2[i];
        }
    };
    public String id;
    public String name;
    public int pagesCount;
    /**
     * -1 means no size has been set. DocumentComposerFactory treats only a size above 0 as a
     * document that already has content, so -1 and 0 both count as empty.
     */
    public long size = -1;
    public String thumbnailUri;
    private long date;
    public OcrStatus ocrStatus = OcrStatus.NOT_SCHEDULED;
    public Language language;
    private DocumentType documentType = DocumentType.UNKNOWN;
    public String ocrText;

    public Document2() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The three enum-typed fields go
     * through readValue, so each comes back null if null was written.
     */
    protected Document2(Parcel parcel) {
        ocrStatus = OcrStatus.NOT_SCHEDULED;
        documentType = DocumentType.UNKNOWN;
        id = parcel.readString();
        name = parcel.readString();
        date = parcel.readLong();
        pagesCount = parcel.readInt();
        size = parcel.readLong();
        thumbnailUri = parcel.readString();
        ocrStatus = (OcrStatus) parcel.readValue(OcrStatus.class.getClassLoader());
        language = (Language) parcel.readValue(Language.class.getClassLoader());
        documentType = (DocumentType) parcel.readValue(DocumentType.class.getClassLoader());
        ocrText = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Document2)) {
            return false;
        }
        // Two documents are equal when their ids match, whatever their other fields hold. A null
        // id on this object throws NullPointerException here and in hashCode, so id must be set
        // before instances go into hash-based collections.
        return id.equals(((Document2) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Document{id='");
        sb.append(id);
        char c = '\'';
        sb.append(c);
        sb.append(", name='");
        sb.append(name);
        sb.append(c);
        sb.append(", date=");
        sb.append(date);
        sb.append(", pagesCount=");
        sb.append(pagesCount);
        sb.append(", size=");
        sb.append(size);
        sb.append(", thumbnailUri='");
        sb.append(thumbnailUri);
        sb.append(c);
        sb.append(", ocrStatus=");
        sb.append(ocrStatus);
        sb.append(", language=");
        sb.append(language);
        sb.append(", documentType=");
        sb.append(documentType);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeLong(date);
        parcel.writeInt(pagesCount);
        parcel.writeLong(size);
        parcel.writeString(thumbnailUri);
        parcel.writeValue(ocrStatus);
        parcel.writeValue(language);
        parcel.writeValue(documentType);
        parcel.writeString(ocrText);
    }
}
