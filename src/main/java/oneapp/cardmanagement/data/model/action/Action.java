/*
 * Carries one card action across Android parcels: writeToParcel writes the rel as its enum name
 * and then href, and CREATOR reads the two strings back in that same order, so both sides must
 * change together.
 */
package oneapp.cardmanagement.data.model.action;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ActionRel;

/** Something the customer may do with a card, and the backend link that does it. */
public final class Action implements Parcelable {
    public static final Parcelable.Creator<Action> CREATOR = new Parcelable.Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel parcel) {
            // A null rel travels as a null string and comes back null; a name with no matching
            // ActionRel constant makes valueOf throw IllegalArgumentException.
            String rel = parcel.readString();
            return new Action(rel != null ? ActionRel.valueOf(rel) : null, parcel.readString());
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    public final ActionRel rel;
    public final String href;

    public Action(ActionRel rel, String href) {
        this.rel = rel;
        this.href = href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(rel != null ? rel.name() : null);
        parcel.writeString(href);
    }
}
