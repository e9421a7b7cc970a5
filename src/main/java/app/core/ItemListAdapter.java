package app.core;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<T> extends BaseAdapter {

    /**
     * The list passed in is used directly, not copied, so outside changes appear after
     * notifyDataSetChanged.
     */
    private final List<T> items;
    private BaseAdapter parentAdapter;

    /**
     * Default constructor for ItemListAdapter.
     * Uses an empty list.
     */
    protected ItemListAdapter() {
        this(null);
    }

    /**
     * Constructs an ItemListAdapter with an optional list of items.
     * If a null list is passed then a new ArrayList will be created to use.
     *
     * @param items An optional list of items for the adapter to store internally.
     */
    public ItemListAdapter(List<T> items) {
        if (items != null) {
            this.items = items;
        } else {
            this.items = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // A position outside 0..getCount()-1 fails inside List.get.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    /**
     * Also notifies the parent adapter, if one is set.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (parentAdapter != null) {
            parentAdapter.notifyDataSetChanged();
        }
    }
}
