/*
 * Abstract data-binding holder for a layout with a back button, logo, content area, toolbar and
 * two text views, plus the state and view model a subclass renders into them. The constructor
 * passes 0 to ViewDataBinding, so no observable local fields are tracked. It keeps the views the
 * subclass takes from its mapped-bindings array. Subclasses implement the two setters to store the
 * value and schedule a rebind.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConsentHeaderBindingBase extends ViewDataBinding {
    public final ActionButton backButton;
    public final LinearLayout contentLayout;
    public final ImageView logoView;
    /**
     * Holds the last value given to setState, possibly null; it is read both when bindings execute
     * and when a click is handled.
     */
    protected ConsentState state;
    public final TextView subtitleView;
    public final ToolbarBinding3 toolbarLayout;
    public final TextView titleView;
    protected ConsentViewModel viewModel;

    protected ConsentHeaderBindingBase(Object component, View root, ActionButton backButton, ImageView logoView, LinearLayout contentLayout, ToolbarBinding3 toolbarLayout, TextView titleView, TextView subtitleView) {
        super(component, root, 0);
        this.backButton = backButton;
        this.logoView = logoView;
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setState(ConsentState consentState);

    public abstract void setViewModel(ConsentViewModel consentViewModel);
}
