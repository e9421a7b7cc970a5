package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * oneapp.orders.model.ToolbarConfiguration: the title, back button and new-order menu item the
 * orders screens ask the host toolbar to show. Named apart from the product shop's and the
 * inbox's ToolbarConfiguration, which share the flattened name. Kept in saved state.
 */
public final class OrdersToolbarConfiguration implements Parcelable {
    public static final Parcelable.Creator<OrdersToolbarConfiguration> CREATOR = new Parcelable.Creator<OrdersToolbarConfiguration>() {
        @Override
        public OrdersToolbarConfiguration createFromParcel(Parcel in) {
            return new OrdersToolbarConfiguration(in.readInt(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public OrdersToolbarConfiguration[] newArray(int size) {
            return new OrdersToolbarConfiguration[size];
        }
    };

    public final int toolbarTitle;
    public final boolean isBackButtonVisible;
    public final boolean isNewOrderButtonVisible;

    public OrdersToolbarConfiguration(int toolbarTitle, boolean isBackButtonVisible, boolean isNewOrderButtonVisible) {
        this.toolbarTitle = toolbarTitle;
        this.isBackButtonVisible = isBackButtonVisible;
        this.isNewOrderButtonVisible = isNewOrderButtonVisible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(toolbarTitle);
        parcel.writeInt(isBackButtonVisible ? 1 : 0);
        parcel.writeInt(isNewOrderButtonVisible ? 1 : 0);
    }
}
