package app.core;

import android.view.View;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A RecyclerView adapter over a CompositeAdapterData whose rows are shown by delegates
 * (oneapp.compositeadapter.CompositeAdapter): each row goes to the first delegate that takes its item
 * (AdapterDelegateImpl.isForItem); the first delegate, the main one, also gets the click listeners of
 * the ListenerBuilder on the views with their ids. The data reports its changes through the callback
 * the adapter sets on it.
 */
public final class CompositeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final CompositeAdapterData data;
    private final List<AdapterDelegateImpl<?>> delegates;
    private final ListenerBuilder listeners;

    CompositeAdapter(CompositeAdapterData data, List<AdapterDelegateImpl<?>> delegates, ListenerBuilder listeners,
            AdapterConfig config) {
        this.data = data;
        this.delegates = delegates;
        this.listeners = listeners;
        setHasStableIds(config != null && config.stableIds);
        data.setCallback(new AdapterDataCallback(new AdapterListUpdateCallback(this)));
    }

    public final Object getItem(int position) {
        return data.getItem(position);
    }

    @Override
    public int getItemCount() {
        return data.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return hasStableIds() ? position : RecyclerView.NO_ID;
    }

    /** The index of the delegate that shows the row. */
    @Override
    public int getItemViewType(int position) {
        Object item = data.getItem(position);
        for (int index = 0; index < delegates.size(); index++) {
            if (delegates.get(index).isForItem(item)) {
                return index;
            }
        }
        throw new IllegalStateException("No adapter delegate for item " + item + " at position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = delegates.get(viewType).onCreateViewHolder(parent);
        if (listeners != null) {
            listeners.attach(holder, this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegates.get(getItemViewType(position)).onBindViewHolder(holder, data.getItem(position));
    }

    public static final class Factory {
        public Factory() {
        }
    }

    /** The rows of an adapter to build. */
    public static final class DataSource {
        public final CompositeAdapterData data;

        public DataSource(CompositeAdapterData data) {
            this.data = data;
        }
    }

    /**
     * Click listeners on views of the list's rows: onClick(item, view) for a click on the view
     * with the id, onLongClick(item, view) returning Boolean for a long click; enabledFor(item) limits
     * them to the items it accepts (all when null).
     */
    public static final class ListenerBuilder {
        private final List<Object[]> entries = new ArrayList<>();

        public ListenerBuilder(byte marker) {
        }

        /** A builder with one listener; mask is the Kotlin default-argument mask of the call (unused). */
        public static ListenerBuilder create(int viewId, Function2 onClick, Function2 onLongClick, Function1 enabledFor,
                int mask) {
            return new ListenerBuilder((byte) 0).addListener(viewId, onClick, onLongClick, enabledFor);
        }

        public final ListenerBuilder addListener(int viewId, Function2 onClick, Function2 onLongClick, Function1 enabledFor) {
            entries.add(new Object[]{viewId, onClick, onLongClick, enabledFor});
            return this;
        }

        public final ListenerBuilder complete() {
            return this;
        }

        final void attach(final RecyclerView.ViewHolder holder, final CompositeAdapter adapter) {
            for (Object[] entry : entries) {
                View view = holder.itemView.findViewById((Integer) entry[0]);
                if (view == null) {
                    continue;
                }
                final Function2 onClick = (Function2) entry[1];
                final Function2 onLongClick = (Function2) entry[2];
                final Function1 enabledFor = (Function1) entry[3];
                if (onClick != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            Object item = itemOf(holder, adapter, enabledFor);
                            if (item != null) {
                                onClick.invoke(item, clicked);
                            }
                        }
                    });
                }
                if (onLongClick != null) {
                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View clicked) {
                            Object item = itemOf(holder, adapter, enabledFor);
                            return item != null && Boolean.TRUE.equals(onLongClick.invoke(item, clicked));
                        }
                    });
                }
            }
        }

        private static Object itemOf(RecyclerView.ViewHolder holder, CompositeAdapter adapter, Function1 enabledFor) {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return null;
            }
            Object item = adapter.getItem(position);
            if (enabledFor != null && !Boolean.TRUE.equals(enabledFor.invoke(item))) {
                return null;
            }
            return item;
        }
    }

    /** Builds a CompositeAdapter: the data, its main delegate with the listeners, then further delegates. */
    public static final class Builder {
        private final CompositeAdapterData data;
        private final List<AdapterDelegateImpl<?>> delegates = new ArrayList<>();
        private final ListenerBuilder listeners;

        public Builder(CompositeAdapterData data, AdapterDelegateImpl<?> delegate, ListenerBuilder listeners) {
            this.data = data;
            this.delegates.add(delegate);
            this.listeners = listeners;
        }

        public final Builder addDelegate(AdapterDelegateImpl<?> delegate) {
            delegates.add(delegate);
            return this;
        }

        public final CompositeAdapter build(AdapterConfig config) {
            return new CompositeAdapter(data, new ArrayList<>(delegates), listeners, config);
        }
    }
}
