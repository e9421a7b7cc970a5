package oneapp.cardmanagement.data.model.action;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ActionRel;

/** Something the customer may do with a card, and the backend link that does it. */
public final class Action implements Parcelable {
    public static final Parcelable.Creator<Action> CREATOR = new Parcelable.Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel parcel) {
            String rel = parcel.readString();
            String href = parcel.readString();
            java.util.List<Param> params = new java.util.ArrayList<>();
            int count = parcel.readInt();
            for (int i = 0; i < count; i++) {
                params.add(new Param(parcel.readString(), parcel.readString()));
            }
            return new Action(rel != null ? ActionRel.valueOf(rel) : null, href, params);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    public final ActionRel rel;
    public final String href;
    /** Key/value parameters the host passes on with the action (activate, replace, limits...). */
    public final java.util.List<Param> params;

    public Action(ActionRel rel, String href) {
        this(rel, href, java.util.Collections.emptyList());
    }

    public Action(ActionRel rel, String href, java.util.List<Param> params) {
        this.rel = rel;
        this.href = href;
        this.params = params != null ? params : java.util.Collections.emptyList();
    }

    /** One parameter of an action. */
    public static final class Param {
        public final String key;
        public final String value;

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(rel != null ? rel.name() : null);
        parcel.writeString(href);
        parcel.writeInt(params.size());
        for (Param param : params) {
            parcel.writeString(param.key);
            parcel.writeString(param.value);
        }
    }
}
