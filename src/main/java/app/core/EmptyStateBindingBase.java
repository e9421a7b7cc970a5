/*
 * Abstract data binding for an empty-state layout with an icon and a title view. Subclasses apply
 * a MessageListState through setState, and the zero passed to super means no fields are observed.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBindingBase extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;
    protected MessageListState state;

    protected EmptyStateBindingBase(Object dataBindingComponent, final View root, final ImageView icon, final TextView title) {
        super(dataBindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setState(app.core.MessageListState state);

}
