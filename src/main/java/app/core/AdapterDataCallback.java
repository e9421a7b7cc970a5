package app.core;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * What a composite adapter hands to its CompositeAdapterData: the list-update callback that
 * applies the data's changes (insertions, removals, moves) to the adapter.
 */
public final class AdapterDataCallback {
    public final ListUpdateCallback listUpdateCallback;

    public AdapterDataCallback(ListUpdateCallback listUpdateCallback) {
        this.listUpdateCallback = listUpdateCallback;
    }
}
