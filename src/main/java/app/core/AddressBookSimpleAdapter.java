/*
 * Adapter for the non-expandable address-book list. It binds ContactListItemViews the same way
 * AddressBookAdapter does, but it marks the selected row as activated itself and sends row taps to
 * the ItemListener's onItemRemoved. The items field is the caller's List, rewritten in place by
 * setItems and updateItems. Filtering uses a SelectionController that is created on demand and
 * dropped when the items are replaced.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class AddressBookSimpleAdapter extends WrappingListAdapter<ProductReference> implements SelectableListAdapter {
    /**
     * Reads the index stored in the item view's position field, so after recycling a tap resolves
     * to the row the view was last bound to.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            int position = ((ContactListItemView) view).position;
            ProductReference item = AddressBookSimpleAdapter.this.getItem(position);
            if (AddressBookSimpleAdapter.this.selectionListener != null) {
                AddressBookSimpleAdapter.this.selectionListener.onItemRemoved(item);
            }
        }
    };
    private final List<ProductReference> items;
    private final boolean highlightMatches;
    private final Context context;
    private Filter filter;
    /**
     * Receives both row taps and item-change notices. It may be null, and then both are skipped.
     */
    final ItemListener selectionListener;
    private int selectedPosition;
    private final boolean showAvatars;
    private String searchQuery = "";

    public AddressBookSimpleAdapter(Context context, ItemListener itemListener, List<ProductReference> list) {
        this(context, itemListener, list, (byte) 0);
    }

    /**
     * The byte parameter only gives this constructor a signature distinct from the public one.
     */
    private AddressBookSimpleAdapter(Context context, ItemListener itemListener, List<ProductReference> list, byte marker) {
        super(list);
        this.context = context;
        this.items = list;
        this.showAvatars = true;
        this.selectionListener = itemListener;
        this.selectedPosition = -1;
        this.highlightMatches = true;
        // Copy first, because items and list are the same object. Clearing items before copying
        // would empty the source.
        List<ProductReference> initialItems = new ArrayList<>(list);
        this.items.clear();
        this.items.addAll(initialItems);
        this.filter = null;
        notifyDataSetChanged();
    }

    @Override
    public final View createItemView(int i, View view) {
        ContactListItemView contactListItemView;
        ProductReference item = getItem(i);
        ProductReference previousItem = i > 0 ? getItem(i - 1) : null;
        if (view instanceof ContactListItemView) {
            contactListItemView = (ContactListItemView) view;
        } else {
            contactListItemView = new ContactListItemView(this.context);
        }
        // The click listener is set on every bind, including recycled views.
        contactListItemView.setOnClickListener(this.itemClickListener);
        contactListItemView.setSearchResult(!TextUtils.isEmpty(this.searchQuery));
        contactListItemView.setAddressBookAdapterItem(i, item, this.showAvatars, previousItem);
        if (this.highlightMatches && !TextUtils.isEmpty(this.searchQuery)) {
            String query = this.searchQuery;
            if (item.primaryKey == null && item.secondaryKey != null) {
                TextHighlighter.highlightMatches(query, contactListItemView.nameText, -40448);
                TextHighlighter.highlightMatches(query, contactListItemView.secondaryText, -40448);
                TextHighlighter.highlightMatches(query, contactListItemView.valueText, -16777216);
            }
        }
        // Only the row at selectedPosition is activated. With -1, no row matches, so every row is
        // drawn inactive. For example, setSelection(2) triggers a redraw in which row 2 alone is
        // activated.
        boolean activated = true;
        if (i != this.selectedPosition) {
            activated = false;
        }
        if (contactListItemView != null) {
            contactListItemView.setActivated(activated);
            contactListItemView.refreshDrawableState();
        }
        return contactListItemView;
    }

    @Override
    public final void setItems(List<ProductReference> list) {
        this.items.clear();
        this.items.addAll(list);
        this.filter = null;
        notifyDataSetChanged();
    }

    @Override
    public final void setSelection(int i) {
        this.selectedPosition = i;
        notifyDataSetChanged();
    }

    /**
     * A null list keeps the current items and skips the listener, but still refreshes the view.
     */
    @Override
    public final void updateItems(List<ProductReference> list) {
        if (list != null) {
            this.items.clear();
            this.items.addAll(list);
            ItemListener itemListener = this.selectionListener;
            if (itemListener != null) {
                itemListener.onItemsChanged(list);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final Filter getFilter() {
        // Reused until setItems sets it back to null.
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
