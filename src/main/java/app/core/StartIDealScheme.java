package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How an iDEAL flow was started (oneapp.ideal.view.start.StartIDealScheme), handed to the start
 * screen as "IDEAL_START_SCHEME" and kept on the {@link IDealTransaction}. Redirect: opened from a
 * bank-selection redirect; Merchant: opened by a merchant app. Both finish by returning to the
 * merchant (ConfirmationFragment3); QR: scanned in the app.
 */
public abstract class StartIDealScheme implements Parcelable {
    private static final int KIND_REDIRECT = 0;
    private static final int KIND_MERCHANT = 1;
    private static final int KIND_QR = 2;

    public static final Parcelable.Creator<StartIDealScheme> CREATOR = new Parcelable.Creator<StartIDealScheme>() {
        @Override
        public StartIDealScheme createFromParcel(Parcel in) {
            int kind = in.readInt();
            String url = in.readString();
            switch (kind) {
                case KIND_REDIRECT:
                    return new Redirect(url);
                case KIND_MERCHANT:
                    return new Merchant(url);
                default:
                    return new Qr(url);
            }
        }

        @Override
        public StartIDealScheme[] newArray(int size) {
            return new StartIDealScheme[size];
        }
    };

    /** The link or QR content the flow was started with. */
    public final String url;
    private final int kind;

    StartIDealScheme(int kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(kind);
        dest.writeString(url);
    }

    public static final class Redirect extends StartIDealScheme {
        public Redirect(String url) {
            super(KIND_REDIRECT, url);
        }
    }

    public static final class Merchant extends StartIDealScheme {
        public Merchant(String url) {
            super(KIND_MERCHANT, url);
        }
    }

    public static final class Qr extends StartIDealScheme {
        public Qr(String url) {
            super(KIND_QR, url);
        }
    }
}
