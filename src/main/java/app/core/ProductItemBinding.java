/*
 * Abstract data-binding base for a product row. It exposes the icon, title and action-button views
 * as final fields and keeps the OrdersViewModel item and OrderStateModel state, which subclasses
 * set through the abstract setters.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {
    protected OrdersViewModel item;
    public final ActionButton root;
    public final ImageView icon;
    public final TextView title;
    protected OrderStateModel state;

    /**
     * The View root goes to ViewDataBinding, while the ActionButton is kept separately in the
     * public root field.
     */
    protected ProductItemBinding(Object _bindingComponent, View _root, ImageView icon, TextView title, ActionButton root) {
        super(_bindingComponent, _root, 1);
        this.icon = icon;
        this.title = title;
        this.root = root;
    }

    public abstract void setItem(OrdersViewModel item);

    public abstract void setState(OrderStateModel state);
}
