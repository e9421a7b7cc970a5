package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for an interest rate.
 */
public abstract class InterestRateBinding extends ViewDataBinding {

    public final TextView labelText;

    public final TextView endDateText;

    public final TextView valueText;

    public final TextView percentageText;

    public final ActionButton explanationIcon;

    protected MortgageLoanPart.InterestRate interestRate;

    protected InterestRateBinding(Object bindingComponent, View root, TextView labelText,
                                  ActionButton explanationIcon, TextView endDateText,
                                  TextView valueText, TextView percentageText) {
        // Passes 0 because this layout includes no other bindings; InterestRateBindingImpl ignores
        // every field-change callback.
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.explanationIcon = explanationIcon;
        this.endDateText = endDateText;
        this.valueText = valueText;
        this.percentageText = percentageText;
    }

    /**
     * In InterestRateBindingImpl a null rate hides the panel and leaves the percentage at 0.
     */
    public abstract void setInterestRate(MortgageLoanPart.InterestRate interestRate);
}
