package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row kind of a composite list: the item class it shows, its layout and view type, and how it
 * makes and binds its view holders.
 */
public abstract class AdapterDelegateImpl<T> {
    public final Class<T> itemClass;

    public AdapterDelegateImpl(Class<T> itemClass) {
        this.itemClass = itemClass;
    }

    public abstract int getLayout();

    /** Whether this delegate shows the item; by default every item of its item class. */
    public boolean isForItem(Object item) {
        return itemClass.isInstance(item);
    }

    /** The view type of this delegate's rows; the layout id unless a delegate gives its own. */
    public int getItemViewType() {
        return getLayout();
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Object item);

    /** Inflates this delegate's layout into the parent, not attached. */
    public final View inflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayout(), parent, false);
    }

    /** The holder of one row of a delegate; bind(item) fills its views. */
    public static class AdapterViewHolder<T> extends RecyclerView.ViewHolder {
        public final AdapterDelegateImpl<T> delegate;

        public AdapterViewHolder(View view, AdapterDelegateImpl<T> delegate) {
            super(view);
            this.delegate = delegate;
        }

        /** Subclasses fill their views; the base holder has none of its own. */
        public void bind(T item) {
        }
    }
}
