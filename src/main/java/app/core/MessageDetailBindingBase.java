/*
 * Abstract data binding for a detail layout with icon, container, title, subtitle and action
 * button views, all driven by one ScreenModel passed to setItem.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageDetailBindingBase extends ViewDataBinding {

    public final ImageView icon;
    public final LinearLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final ActionButton actions;
    protected ScreenModel item;

    protected MessageDetailBindingBase(Object dataBindingComponent, final View root, final ImageView icon, final LinearLayout container, final TextView title, final TextView subtitle, final ActionButton actions) {
        // Two observed fields: the subclasses register the item's isLoading value in slot 0 and
        // its isVisible value in slot 1.
        super(dataBindingComponent, root, 2);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.actions = actions;
    }

    public abstract void setItem(ScreenModel item);

}
