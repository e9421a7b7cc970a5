package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The terms a registration asks the user to accept, as carried in ItemCollection.attachment:
 * either the full terms from the app's resources (RegistrationTermsConditions) or the backend's
 * reference to the terms by id (RegistrationTermsConditions.Reference).
 */
public final class TermsData {

    private TermsData() {
    }

    /**
     * Common supertype of both forms of terms. Parcels a kind marker (0 full terms, 1 reference)
     * followed by the form's strings; CREATOR rebuilds the same form.
     */
    public abstract static class Terms implements Parcelable {

        private static final int KIND_FULL = 0;
        private static final int KIND_REFERENCE = 1;

        public static final Parcelable.Creator<Terms> CREATOR = new Parcelable.Creator<Terms>() {
            @Override
            public Terms createFromParcel(Parcel in) {
                int kind = in.readInt();
                if (kind == KIND_REFERENCE) {
                    return new RegistrationTermsConditions.Reference(in.readString());
                }
                String text = in.readString();
                String version = in.readString();
                return new RegistrationTermsConditions(
                        text == null ? null : new RegistrationTermsConditions.Text(text),
                        version == null ? null : new RegistrationTermsConditions.Version(version));
            }

            @Override
            public Terms[] newArray(int size) {
                return new Terms[size];
            }
        };

        protected Terms() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this instanceof RegistrationTermsConditions.Reference) {
                dest.writeInt(KIND_REFERENCE);
                dest.writeString(((RegistrationTermsConditions.Reference) this).id);
                return;
            }
            RegistrationTermsConditions terms = (RegistrationTermsConditions) this;
            dest.writeInt(KIND_FULL);
            dest.writeString(terms.content == null ? null : terms.content.text);
            dest.writeString(terms.version == null ? null : terms.version.value);
        }
    }
}
