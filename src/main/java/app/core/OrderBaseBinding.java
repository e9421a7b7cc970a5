/*
 * Abstract base for bindings that share one set of views (icon, row layout, title, subtitle and an
 * ActionButton) and the two variables stateModel and viewModel; OrderSummaryBinding and
 * OrderTotalBinding fill in the setters and bind logic.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderBaseBinding extends ViewDataBinding {
    public final ActionButton actionBinding;
    public final ImageView iconView;
    public final LinearLayout rowLayout;
    protected OrderStateModel stateModel;
    public final TextView subtitleView;
    public final TextView titleView;
    protected OrdersViewModel viewModel;


    protected OrderBaseBinding(final Object o, final View view, final ImageView iconView, final LinearLayout rowLayout, final TextView subtitleView, final TextView titleView, final ActionButton actionBinding) {
        // The last argument gives one local observer slot; subclasses use slot 0 for the state's
        // LiveData.
        super(o, view, 1);
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.actionBinding = actionBinding;
    }

    /**
     * Implementations store the model, set dirty bit 0x4, notify CODE_95 and request a rebind.
     */
    public abstract void setStateModel(final OrderStateModel p0);

    /**
     * Implementations store the model, set dirty bit 0x2, notify CODE_94 and request a rebind.
     */
    public abstract void setViewModel(final OrdersViewModel p0);
}
