/*
 * Abstract base for an item row binding, exposing icon, title and subtitle views and holding the
 * ProductShopItem that subclasses set through setItem and render.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    public final TextView subtitle;
    public final IconView icon;
    public final TextView title;
    protected ProductShopItem item;

    protected BaseItemBinding(Object obj, View view, IconView iconView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.icon = iconView;
        this.title = textView;
        this.subtitle = textView2;
    }

    public abstract void setItem(ProductShopItem item);
}
