package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for a mortgage loan part with included details, amount,
 * interest rate and payment bindings.
 */
public abstract class ScreenBinding2 extends ViewDataBinding {

    public final View topSpace;

    public final View bottomSpace;

    public final DetailsBinding2 details;

    public final View divider;

    public final BarGraph toolbar;

    public final AmountBinding2 amount;

    public final InterestRateBinding interestRate;

    public final PaymentInfoBinding paymentInfo;

    protected MortgageLoanPart model;

    protected ScreenBinding2(Object bindingComponent, View root, View divider, DetailsBinding2 details,
                             BarGraph toolbar, AmountBinding2 amount, InterestRateBinding interestRate,
                             PaymentInfoBinding paymentInfo, View topSpace, View bottomSpace) {
        // The 4 matches the four included bindings passed to setContainedBinding below: details, amount,
        // interestRate and paymentInfo. The toolbar, divider and spacers are plain views and are
        // not counted.
        super(bindingComponent, root, 4);
        this.divider = divider;
        this.details = details;
        setContainedBinding(details);
        this.toolbar = toolbar;
        this.amount = amount;
        setContainedBinding(amount);
        this.interestRate = interestRate;
        setContainedBinding(interestRate);
        this.paymentInfo = paymentInfo;
        setContainedBinding(paymentInfo);
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;

    }

    public abstract void setModel(MortgageLoanPart model);
}
