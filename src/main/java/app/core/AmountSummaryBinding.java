package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract data binding with a title, an amount, a label and an icon view.
 */
public abstract class AmountSummaryBinding extends ViewDataBinding {

    public final TextView titleText;

    /**
     * Filled from slot 2 in SummaryBindingImpl2.
     */
    public final EditText amountView;

    public final ActionButton iconView;

    public final TextInputLayout labelView;


    protected AmountSummaryBinding(Object bindingComponent, View root, TextView titleText,
                             EditText amountView, TextInputLayout labelView, ActionButton iconView) {
        // Passes 0: no included bindings are registered, and SummaryBindingImpl2 observes no
        // fields.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.amountView = amountView;
        this.labelView = labelView;
        this.iconView = iconView;

    }
}
