/*
 * Abstract holder for an icon view, a title text view and the title string the subclass binds; the
 * subclass's setTitle records the string and schedules a rebind.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinkingAccountBindingBase extends ViewDataBinding {
    public final ImageView iconView;
    protected String title;
    public final TextView titleView;

    protected LinkingAccountBindingBase(Object component, View root, ImageView iconView, TextView titleView) {
        super(component, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setTitle(String str);
}
