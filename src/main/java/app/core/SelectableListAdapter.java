/*
 * Contract for a filterable list adapter that also receives AddressBookList selection events and
 * can be given ProductReference items and a selected position.
 */
package app.core;

import android.widget.Filterable;
import android.widget.ListAdapter;

import java.util.List;

public interface SelectableListAdapter extends ListAdapter, Filterable, AddressBookList.SelectionListener {

    public interface ItemListener {
        void onItemsChanged(List<ProductReference> p0);

        boolean onItemRemoved(ProductReference p0);
    }

    void setItems(List<ProductReference> p0);

    void setSelection(int p0);
}
