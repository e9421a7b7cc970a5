package app.core;

import android.text.TextUtils;
import android.widget.Filter;
import java.util.ArrayList;
import java.util.List;

/**
 * Search over the address book entries: an account matches on its own query rules, a contact on
 * its names. An empty query keeps every entry. Results go to the listener.
 */
public final class SelectionController extends Filter {
    private final List<ProductReference> items;
    private final AddressBookList.SelectionListener listener;

    public SelectionController(List<ProductReference> items, AddressBookList.SelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<ProductReference> matches = new ArrayList<>();
        for (ProductReference item : new ArrayList<>(this.items)) {
            if (TextUtils.isEmpty(constraint)
                    || (item.primaryKey != null && item.primaryKey.matchesQuery(constraint))
                    || (item.secondaryKey != null && item.secondaryKey.matchesName(constraint))) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        this.listener.updateItems((List<ProductReference>) results.values);
    }
}
