package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one mortgage loan part in the agreement details: the bar graph of repaid / to be
 * repaid, the included balance, savings mortgage notification, interest rate and recurring payment
 * layouts, and the dividers between them. MortgageLoanDetailsBinding is the generated implementation.
 */
public abstract class MortgageLoanDetailsBaseBinding extends ViewDataBinding {
    public final View savingsMortgageDivider;
    public final AmountBinding2 balance;
    public final MortgageBarGraphView barGraph;
    public final MortgageLoanPartInlineNotificationBinding inlineNotification;
    public final InterestRateBinding interestRate;
    public final PaymentInfoBinding recurringPayment;
    public final View interestRateDivider;
    public final View recurringPaymentDivider;

    protected MortgageLoanPart mModel;

    protected MortgageLoanDetailsBaseBinding(Object bindingComponent, View root, View savingsMortgageDivider,
            AmountBinding2 balance, MortgageBarGraphView barGraph,
            MortgageLoanPartInlineNotificationBinding inlineNotification, InterestRateBinding interestRate,
            PaymentInfoBinding recurringPayment, View interestRateDivider, View recurringPaymentDivider) {
        // Four local fields: the included balance, notification, interest rate and payment bindings.
        super(bindingComponent, root, 4);
        this.savingsMortgageDivider = savingsMortgageDivider;
        this.balance = balance;
        this.barGraph = barGraph;
        this.inlineNotification = inlineNotification;
        this.interestRate = interestRate;
        this.recurringPayment = recurringPayment;
        this.interestRateDivider = interestRateDivider;
        this.recurringPaymentDivider = recurringPaymentDivider;
    }

    public MortgageLoanPart getModel() {
        return mModel;
    }

    public abstract void setModel(MortgageLoanPart model);
}
