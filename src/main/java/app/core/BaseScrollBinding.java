/*
 * Abstract base that exposes a scroll panel's views: a ScrollView, two text views and two
 * ActionButtons, all supplied by the concrete binding's constructor. It declares no variables and
 * passes zero as the observable field count, so subclasses only fill in the view references.
 */
package app.core;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseScrollBinding extends ViewDataBinding {
    public final ActionButton secondPanel;
    public final ScrollView scrollView;
    public final ActionButton firstPanel;
    public final TextView titleView;
    public final TextView valueView;

    protected BaseScrollBinding(Object _bindingComponent, View _root, ScrollView scrollView, TextView titleView, ActionButton firstPanel, ActionButton secondPanel, TextView valueView) {
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.valueView = valueView;
    }
}
