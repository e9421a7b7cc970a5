/*
 * Holds the views of an order card for data binding: a subclass constructor passes in the title,
 * subtitle, date, amount, action, icon and toolbar views, and subclasses implement setOrderDetails
 * to bind an Order to them.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderCardBinding extends ViewDataBinding {
    protected Order orderDetails;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ToolbarBinding3 toolbarView;
    public final AmountView amountView;
    public final TextView dateView;
    public final ActionView actionView;
    public final ImageView iconView;

    protected OrderCardBinding(Object bindingComponent, View view, AmountView amountView, TextView titleView, ToolbarBinding3 toolbarView, TextView subtitleView, TextView dateView, ActionView actionView, ImageView iconView) {
        // The final argument is a local field count of zero, so this base class observes no fields
        // itself.
        super(bindingComponent, view, 0);
        this.amountView = amountView;
        this.titleView = titleView;
        this.toolbarView = toolbarView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.actionView = actionView;
        this.iconView = iconView;
    }

    public abstract void setOrderDetails(Order orderDetails);
}
