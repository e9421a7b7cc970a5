package app.core;

/**
 * The rows a composite list adapter shows: how many there are, the row at a position, and the
 * callback through which the data reports its changes (a DiffUtil result) to the adapter.
 */
public interface CompositeAdapterData {
    void setCallback(AdapterDataCallback callback);

    int getItemCount();

    Object getItem(int index);
}
