package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A consent challenge from the consent backend: its id, signing method (NL_MPIN, NL_FINGERPRINT,
 * ...), state and the links to act on it (the "sign" link among them). Method-specific challenges
 * (FingerprintConsent, ...) extend it.
 */
public class ConsentChallenge implements Parcelable {
    public static final Parcelable.Creator<ConsentChallenge> CREATOR = new Parcelable.Creator<ConsentChallenge>() {
        @Override
        public final ConsentChallenge createFromParcel(Parcel parcel) {
            return new ConsentChallenge(parcel);
        }

        @Override
        public final ConsentChallenge[] newArray(int size) {
            return new ConsentChallenge[size];
        }
    };

    public String id;
    public String method;
    public ChallengeState state;
    public List<ApiLink> links;

    /** For the method-specific challenges, which Gson fills field by field. */
    protected ConsentChallenge() {
    }

    public ConsentChallenge(String id, ChallengeState state) {
        this.id = id;
        this.state = state;
    }

    protected ConsentChallenge(Parcel parcel) {
        this.id = parcel.readString();
        this.method = parcel.readString();
        String stateName = parcel.readString();
        this.state = stateName != null ? ChallengeState.valueOf(stateName) : null;
        this.links = parcel.createTypedArrayList(ApiLink.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.method);
        parcel.writeString(this.state != null ? this.state.name() : null);
        parcel.writeTypedList(this.links);
    }
}
