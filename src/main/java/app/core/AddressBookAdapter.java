/*
 * Adapter for the expandable address-book list. Each row is a ContactListItemView bound from a
 * ProductReference, and getDetailView supplies an AddressBookItemView with that row's operations.
 * Selection lives in selectedPosition, which setSelection and the selection listener both write,
 * and it is reapplied when the selected row is next drawn. The items field is the same List the
 * caller passed in, so setItems and updateItems rewrite the caller's list in place. updateItems
 * also reports the new list to the ItemListener. Filtering uses a SelectionController that is
 * built on first request and dropped whenever the items are replaced.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public final class AddressBookAdapter extends PaddedListAdapter<ProductReference> implements SelectableListAdapter {
    private final ItemListener callbacks;
    private final Context context;
    private Filter filter;
    private final boolean highlightMatches;
    private final List<ProductReference> items;
    private String searchQuery;
    private final SelectionListener selectionListener;
    /**
     * A value of -1 means no selection. The listener sets the index on select and resets it to -1
     * on deselect.
     */
    int selectedPosition;
    private final boolean showAvatars;

    public AddressBookAdapter(Context context, ItemListener itemListener, List<ProductReference> list, ListView listView) {
        this(context, itemListener, list, listView, (byte) 0);
    }

    /**
     * The byte parameter only gives this constructor a signature distinct from the public one.
     */
    private AddressBookAdapter(Context context, ItemListener itemListener, List<ProductReference> list, ListView listView, byte marker) {
        super(context, list);
        this.searchQuery = "";
        this.selectionListener = new SelectionListener() {
            @Override
            public final void onItemSelected(int i) {
                AddressBookAdapter.this.selectedPosition = i;
            }

            @Override
            public final void onItemDeselected(int i) {
                AddressBookAdapter.this.selectedPosition = -1;
            }
        };
        this.context = context;
        this.items = list;
        this.showAvatars = true;
        this.callbacks = itemListener;
        this.selectedPosition = -1;
        this.highlightMatches = true;
        clearSelection();
        setSelectionListener(this.selectionListener);
        // Copy first, because items and list are the same object. Clearing items before copying
        // would empty the source before addAll reads it.
        List<ProductReference> initial = new ArrayList<>(list);
        this.items.clear();
        this.items.addAll(initial);
        this.filter = null;
        notifyDataSetChanged();
        setScroller(new ListViewScroller(listView));
    }

    @Override
    public final void setItems(List<ProductReference> list) {
        this.items.clear();
        this.items.addAll(list);
        this.filter = null;
        notifyDataSetChanged();
    }

    @Override
    public final View getItemView(int i, View view) {
        ContactListItemView contactListItemView;
        ProductReference item = getItem(i);
        ProductReference previousItem = i > 0 ? getItem(i - 1) : null;
        if (view instanceof ContactListItemView) {
            contactListItemView = (ContactListItemView) view;
        } else {
            contactListItemView = new ContactListItemView(this.context);
        }
        // Reselects the remembered row when it is drawn. For example, after setSelection(3)
        // restores state, row 3 is selected once it scrolls into view. The size check stops an
        // index left over from a longer list from being selected.
        if (i == this.selectedPosition && i != -1 && i < this.items.size() && !isItemSelected(i)) {
            selectItem(i);
        }
        contactListItemView.setSearchResult(!TextUtils.isEmpty(this.searchQuery));
        contactListItemView.setAddressBookAdapterItem(i, item, this.showAvatars, previousItem);
        // Highlighting applies only to rows backed by a Contact (secondaryKey set, primaryKey
        // null). Name and secondary text get one colour and the value text gets another.
        if (this.highlightMatches && !TextUtils.isEmpty(this.searchQuery)) {
            String query = this.searchQuery;
            if (item.primaryKey == null && item.secondaryKey != null) {
                TextHighlighter.highlightMatches(query, contactListItemView.nameText, -40448);
                TextHighlighter.highlightMatches(query, contactListItemView.secondaryText, -40448);
                TextHighlighter.highlightMatches(query, contactListItemView.valueText, -16777216);
            }
        }
        return contactListItemView;
    }

    @Override
    public final void setSelection(int i) {
        this.selectedPosition = i;
        notifyDataSetChanged();
    }

    /**
     * A null list keeps the current items, and the listener is not called, but the view is still
     * refreshed.
     */
    @Override
    public final void updateItems(List<ProductReference> list) {
        if (list != null) {
            this.items.clear();
            this.items.addAll(list);
            ItemListener itemListener = this.callbacks;
            if (itemListener != null) {
                itemListener.onItemsChanged(list);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final View getDetailView(int i, View view) {
        ProductReference item = getItem(i);
        if (view instanceof AddressBookItemView) {
            view = (AddressBookItemView) view;
        } else {
            view = new AddressBookItemView(this.context);
        }
        ((AddressBookItemView) view).setAddressBookAdapterItemDetail(this.context, item);
        return view;
    }

    @Override
    public final Filter getFilter() {
        // Built on first request and then reused. setItems sets it back to null, so a fresh
        // controller is made on the next request.
        if (this.filter == null) {
            this.filter = new SelectionController(this.items, this);
        }
        return this.filter;
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }
}
