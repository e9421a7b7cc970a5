/*
 * Declares the shared fields of the loan details binding and the abstract loanData setter that a
 * concrete binding implements; the constructor only stores the child bindings and views.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoanDetailsBaseBinding extends ViewDataBinding {

    public final ProgressItemBaseBinding interestBinding;

    public final PaymentItemBaseBinding paymentBinding;

    public final RemainingTermBindingBase remainingBinding;

    public final BarGraph headerBinding;

    public final ApprovalLayoutBinding termsBinding;

    public final ApprovalLayoutBinding nextPaymentBinding;

    public final TextView statusLabel;

    protected LoanAgreement loanData;

    protected LoanDetailsBaseBinding(Object obj, View view, ProgressItemBaseBinding progressItemBaseBinding, PaymentItemBaseBinding paymentItemBaseBinding, RemainingTermBindingBase remainingTermBindingBase, BarGraph barGraph, ApprovalLayoutBinding approvalLayoutBinding, ApprovalLayoutBinding approvalLayoutBinding2, TextView textView) {
        // 3 is the number of observed local fields, which matches the field ids 0 to 2 that the
        // concrete binding handles in onFieldChange.
        super(obj, view, 3);
        this.interestBinding = progressItemBaseBinding;
        // Only the interest, payment and remaining-term bindings are registered as contained.
        // These three are the ones the concrete binding rebinds and passes its lifecycle owner to.
        setContainedBinding(progressItemBaseBinding);
        this.paymentBinding = paymentItemBaseBinding;
        setContainedBinding(paymentItemBaseBinding);
        this.remainingBinding = remainingTermBindingBase;
        setContainedBinding(remainingTermBindingBase);
        this.headerBinding = barGraph;
        this.termsBinding = approvalLayoutBinding;
        this.nextPaymentBinding = approvalLayoutBinding2;
        this.statusLabel = textView;
    }

    public abstract void setLoanData(LoanAgreement loanAgreement);
}
