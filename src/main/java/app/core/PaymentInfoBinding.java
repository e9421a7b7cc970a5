package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for payment information.
 */
public abstract class PaymentInfoBinding extends ViewDataBinding {

    public final AmountView actionContainer;

    public final TextView periodText;

    public final TextView dateLabel;

    public final TextView titleLabel;

    protected MortgageLoanPart.PaymentFrequency recurringPayment;

    protected MortgageLoanPart.DateRange dateRange;

    protected MortgageLoanPart.Payment payment;


    protected PaymentInfoBinding(Object bindingComponent, View root, AmountView actionContainer,
                                 TextView periodText, TextView dateLabel, TextView titleLabel) {
        // Passes 0 because nothing is included; the implementation observes no fields.
        super(bindingComponent, root, 0);
        this.actionContainer = actionContainer;
        this.periodText = periodText;
        this.dateLabel = dateLabel;
        this.titleLabel = titleLabel;
    }

    /**
     * The three values are independent. Each setter marks only its own dirty bit, so they may be
     * set in any order before the next pass.
     */
    public abstract void setRecurringPayment(MortgageLoanPart.PaymentFrequency recurringPayment);

    public abstract void setDateRange(MortgageLoanPart.DateRange dateRange);

    public abstract void setPayment(MortgageLoanPart.Payment payment);
}
