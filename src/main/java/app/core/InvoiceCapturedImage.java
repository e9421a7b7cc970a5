package app.core;

import android.graphics.PointF;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * com.brarerix.mobile.module.capture.invoice.InvoiceCapturedImage: an invoice photo stored by
 * InvoiceFileManagerImpl at uri; when encrypted, encryptionOptions holds what decrypts it.
 * (The preview/cropping screens called it CroppingImage, the upload task InvoiceCapturedImageData.)
 */
public class InvoiceCapturedImage extends CapturedImage {
    public boolean encrypted;
    public Uri uri;
    public EncryptionOptions encryptionOptions;

    public InvoiceCapturedImage(Uri uri, boolean encrypted, EncryptionOptions encryptionOptions, int rotation, List<PointF> cropArea) {
        super(rotation, cropArea);
        this.uri = uri;
        this.encrypted = encrypted;
        this.encryptionOptions = encryptionOptions;
    }

    protected InvoiceCapturedImage(Parcel in) {
        super(in);
        this.encrypted = in.readInt() != 0;
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.encryptionOptions = (EncryptionOptions) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(encrypted ? 1 : 0);
        dest.writeParcelable(uri, flags);
        dest.writeSerializable(encryptionOptions);
    }

    public static final Parcelable.Creator<InvoiceCapturedImage> CREATOR = new Parcelable.Creator<InvoiceCapturedImage>() {
        @Override
        public InvoiceCapturedImage createFromParcel(Parcel in) {
            return new InvoiceCapturedImage(in);
        }

        @Override
        public InvoiceCapturedImage[] newArray(int size) {
            return new InvoiceCapturedImage[size];
        }
    };
}
