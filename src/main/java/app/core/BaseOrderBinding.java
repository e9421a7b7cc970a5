/*
 * Abstract data-binding base that keeps the RecyclerView and item binding handed in by a subclass,
 * and leaves setting the label to that subclass.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseOrderBinding extends ViewDataBinding {
    protected String label;
    public final RecyclerView navigator;
    public final OrderItemBinding stateHolder;

    protected BaseOrderBinding(Object obj, View view, RecyclerView ordersListView, OrderItemBinding orderItemBinding) {
        // The 1 tells ViewDataBinding how many observable local fields it tracks.
        super(obj, view, 1);
        this.navigator = ordersListView;
        this.stateHolder = orderItemBinding;
    }

    public abstract void setLabel(String str);
}
