/*
 * Holds a challenge, a verify token, a risk profile and an attempt count in final fields, and
 * passes them between Android components by writing the four values to a Parcel and reading them
 * back in the same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyToken  implements Parcelable {
    public final String challenge;
    public final String verifyToken;
    private final String riskProfile;
    private final int attemptsLeft;


    public VerifyToken(final String challenge, final String verifyToken, final String riskProfile, int attemptsLeft) {
        this.challenge = challenge;
        this.verifyToken = verifyToken;
        this.riskProfile = riskProfile;
        this.attemptsLeft = attemptsLeft;
    }

    /** A token without challenge or risk profile, as the fake face run hands out (VerifyTokenFactory). */
    public VerifyToken(final String verifyToken) {
        // With this constructor, attemptsLeft is zero.
        this(null, verifyToken, null, 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * would silently swap the three strings.
     */
    private VerifyToken(Parcel in) {
        challenge = in.readString();
        verifyToken = in.readString();
        riskProfile = in.readString();
        attemptsLeft = in.readInt();
    }


    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Leaves out challenge; only verifyToken, riskProfile and attemptsLeft are printed.
        return "VerifyToken{" +
                "verifyToken='" + verifyToken + '\'' +
                ", riskProfile='" + riskProfile + '\'' +
                ", attemptsLeft=" + attemptsLeft +
                '}';
    }

    /**
     * Android uses this to rebuild tokens, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<VerifyToken> CREATOR = new Parcelable.Creator<VerifyToken>() {
        public final VerifyToken createFromParcel(Parcel parcel) {
            return new VerifyToken(parcel);
        }

        public final VerifyToken[] newArray(int i) {
            return new VerifyToken[i];
        }
    };



    /**
     * The order string, string, string, int must match the Parcel constructor; the flags argument
     * is ignored.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(challenge);
        parcel.writeString(verifyToken);
        parcel.writeString(riskProfile);
        parcel.writeInt(attemptsLeft);
    }

}
