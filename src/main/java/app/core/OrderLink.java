package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * oneapp.orders.model.Link: a link the orders backend attaches to an order (relation and
 * address). Named apart from the other flattened Link classes. Parcelled with its order.
 */
public final class OrderLink implements Parcelable {
    public static final Parcelable.Creator<OrderLink> CREATOR = new Parcelable.Creator<OrderLink>() {
        @Override
        public OrderLink createFromParcel(Parcel in) {
            return new OrderLink(in.readString(), in.readString());
        }

        @Override
        public OrderLink[] newArray(int size) {
            return new OrderLink[size];
        }
    };

    public final String rel;
    public final String href;

    public OrderLink(String rel, String href) {
        this.rel = rel;
        this.href = href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(rel);
        parcel.writeString(href);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderLink)) {
            return false;
        }
        OrderLink that = (OrderLink) other;
        return java.util.Objects.equals(rel, that.rel) && java.util.Objects.equals(href, that.href);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(rel, href);
    }
}
