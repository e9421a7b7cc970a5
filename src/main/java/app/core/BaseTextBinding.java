/*
 * Abstract base for setting rows with title, value and subtitle text views. Subclasses receive the
 * views in the constructor and implement setItem, which stores a SettingItem in the shared item
 * field and schedules a rebind.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
    public final TextView subtitleView;
    protected SettingItem item;
    public final TextView valueView;
    public final TextView titleView;

    protected BaseTextBinding(Object _bindingComponent, View _root, TextView titleView, TextView valueView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(SettingItem settingItem);
}
