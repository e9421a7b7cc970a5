/*
 * Abstract data-binding base that keeps a list view and an item binding for its layout, and leaves
 * it to subclasses to apply the label.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseOrderBinding extends ViewDataBinding {
    protected String label;
    public final OrdersListView navigator;
    public final OrderItemBinding stateHolder;

    protected BaseOrderBinding(Object obj, View view, OrdersListView ordersListView, OrderItemBinding orderItemBinding) {
        // The 1 is the local field count that ViewDataBinding's constructor takes.
        super(obj, view, 1);
        this.navigator = ordersListView;
        this.stateHolder = orderItemBinding;
    }

    public abstract void setLabel(String str);
}
