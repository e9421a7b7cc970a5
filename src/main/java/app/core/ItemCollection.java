/*
 * A parcelable holder for a list of action requests, a selected account type and an optional terms
 * attachment. The private Parcel constructor must read the three fields in the order writeToParcel
 * writes them, and getVisibleItems filters the list into a new one.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Class containing a list of action requests.
 */
public class ItemCollection implements Parcelable {
    public static final Creator<ItemCollection> CREATOR = new Creator<ItemCollection>() {
        @Override
        public ItemCollection createFromParcel(final Parcel in) {
            return new ItemCollection(in);
        }

        @Override
        public ItemCollection[] newArray(final int size) {
            return new ItemCollection[size];
        }
    };
    /**
     * List of action requests as a list of ActionRequest objects.
     */
    public List<ActionRequest> items = new ArrayList<ActionRequest>();
    /**
     * Active account type.
     */
    public AccountType2 selectedItem;
    public TermsData.Terms attachment;

    public ItemCollection() {
        selectedItem = null;
        attachment = null;
    }

    private ItemCollection(final Parcel in) {
        // Calling this() first means readTypedList fills the empty list created by the field
        // initializer.
        this();
        in.readTypedList(this.items, ActionRequest.CREATOR);
        selectedItem = (AccountType2) in.readSerializable();
        this.attachment = (TermsData.Terms) in.readParcelable(TermsData.Terms.class.getClassLoader());
    }

    /**
     * Gets get visible action requests.
     *
     * @return list of action requests as a list of ActionRequest objects
     */
    public final List<ActionRequest> getVisibleItems() {
        final List<ActionRequest> actionRequests = new ArrayList<ActionRequest>();
        // Keeps only requests whose enabled flag is false, so flags true, false, false give a
        // two-element list; the stored list is left unchanged.
        for (int i = 0; i < this.items.size(); i++) {
            if (!this.items.get(i).enabled) {
                actionRequests.add(this.items.get(i));
            }
        }
        return actionRequests;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Written as list, then serializable account type, then parcelable terms, the same order
        // the Parcel constructor reads them.
        dest.writeTypedList(this.items);
        dest.writeSerializable(this.selectedItem);
        dest.writeParcelable(this.attachment, flags);
    }
}
