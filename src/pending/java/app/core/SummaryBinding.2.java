package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding with a title, an amount, a label and an icon view.
 */
public abstract class SummaryBinding extends ViewDataBinding {

    public final TextView titleText;

    /**
     * Filled from slot 2 in SummaryBindingImpl2.
     */
    public final AmountView5 amountView;

    public final ActionButton2 iconView;

    public final ChipView labelView;


    protected SummaryBinding(Object bindingComponent, View root, TextView titleText,
                             AmountView5 amountView, ChipView labelView, ActionButton2 iconView) {
        // Passes 0: no included bindings are registered, and SummaryBindingImpl2 observes no
        // fields.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.amountView = amountView;
        this.labelView = labelView;
        this.iconView = iconView;

    }
}
