/*
 * Binds a loan details screen to a single LoanAgreement variable. setLoanData stores the
 * agreement, sets bit 8 and requests a rebind. executeBindings then splits the agreement into
 * interest progress, next payment amount, remaining terms and sub type, hands these to the three
 * included item bindings, and flushes them. A full refresh sets bit 16, which also pushes the
 * current agreement; bits 1, 2 and 4 record changes of observed fields 0 to 2.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import oneapp.agreements2.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class LoanDetailsBinding extends LoanDetailsBaseBinding {

    /**
     * The view at index 1 holds three inclusions: interest rate at 2, remaining terms at 3 and
     * next payment at 4.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Views matched by id: terms row at 5, bar graph at 6, next payment row at 7 and status label
     * at 8.
     */
    private static final SparseIntArray viewIds;

    private final RelativeLayout rootLayout;

    private final LinearLayout contentLayout;

    // Bit flags of the bindings that still have to be executed.
    private long dirtyFlags;

    private LoanDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index order differs from parameter order. objArr[4] is the next payment inclusion and
        // goes to the payment binding, while objArr[5] and objArr[7] are the terms and next
        // payment rows.
        super(dataBindingComponent, view, (ProgressItemBaseBinding) objArr[2], (PaymentItemBaseBinding) objArr[4], (RemainingTermBindingBase) objArr[3], (BarGraph) objArr[6], (ApprovalLayoutBinding) objArr[5], (ApprovalLayoutBinding) objArr[7], (TextView) objArr[8]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        // Lets the library find this binding from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 above with bit 16, so the first pass pushes the agreement, possibly
        // null, into the children.
        invalidateAll();
    }

    private boolean onFieldTwoChanged(int i2) {
        // Only _all changes count; other property ids of observed field 1 are ignored.
        if (i2 == BindingIds2._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldOneChanged(int i2) {
        if (i2 == BindingIds2._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldFourChanged(int i2) {
        if (i2 == BindingIds2._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i2, Object obj) {
        // Any id other than loanData is reported as unhandled, and a value that is not a
        // LoanAgreement makes the cast throw.
        if (BindingIds2.loanData != i2) {
            return false;
        }
        setLoanData((LoanAgreement) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        ProgressData progressData;
        AmountModel amountModel;
        String str;
        RemainingTerm remainingTerm;
        synchronized (this) {
            j = this.dirtyFlags;
            // Takes and clears the bits under the lock, so a setLoanData call during this pass
            // triggers another pass.
            this.dirtyFlags = 0L;
        }
        LoanAgreement loanAgreement = this.loanData;
        String str2 = null;
        // 24 is 8 | 16: either a new agreement or a full refresh. Example: after setLoanData, j =
        // 8 gives j2 = 8, so the four parts are read.
        long j2 = j & 24;
        if (j2 != 0) {
            // A null agreement sends null to every child setter below.
            if (loanAgreement != null) {
                ProgressData progressData2 = loanAgreement.interest;
                AmountModel amountModel2 = loanAgreement.nextPayment;
                remainingTerm = loanAgreement.remainingTerms;
                str = loanAgreement.subType;
                amountModel = amountModel2;
                progressData = progressData2;
            } else {
                progressData = null;
                amountModel = null;
                remainingTerm = null;
                str = null;
            }
            // str2 stays null unless this branch runs, so the loan type is cleared along with the
            // other values.
            str2 = str;
        } else {
            progressData = null;
            amountModel = null;
            remainingTerm = null;
        }
        // Repeats the 24 test. The child setters mark their own bindings dirty, and the
        // executeBindingsOn calls below flush them in this same pass.
        if ((j & 24) != 0) {
            this.interestBinding.setProgressData(progressData);
            this.paymentBinding.setPaymentData(amountModel);
            this.remainingBinding.setLoanType(str2);
            this.remainingBinding.setTerm(remainingTerm);
        }
        ViewDataBinding.executeBindingsOn(this.interestBinding);
        ViewDataBinding.executeBindingsOn(this.remainingBinding);
        ViewDataBinding.executeBindingsOn(this.paymentBinding);
    }

    @Override
    public final boolean onFieldChange(int i2, int i3) {
        // Field ids 0, 1 and 2 map to bits 1, 2 and 4; any other id is reported as no change.
        if (i2 == 0) {
            return onFieldOneChanged(i3);
        }
        if (i2 == 1) {
            return onFieldTwoChanged(i3);
        }
        if (i2 == 2) {
            return onFieldFourChanged(i3);
        }
        return false;
    }

    @Override
    public final void setLoanData(LoanAgreement loanAgreement) {
        this.loanData = loanAgreement;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Notifies listeners registered on this binding; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BindingIds2.loanData);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.interestBinding.setLifecycleOwner(lifecycleOwner);
        this.remainingBinding.setLifecycleOwner(lifecycleOwner);
        this.paymentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.interestBinding.hasPendingBindings() || this.remainingBinding.hasPendingBindings() || this.paymentBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 16, which drops other pending bits, and also invalidates the three
            // contained children.
            this.dirtyFlags = 16L;
        }
        this.interestBinding.invalidateAll();
        this.remainingBinding.invalidateAll();
        this.paymentBinding.invalidateAll();
        requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts dVar = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = dVar;
        int i2 = R.layout.agreements2__details_loan_interest_rate;
        int i3 = R.layout.agreements2__details_loan_remaining_loan_terms;
        int i4 = R.layout.agreements2__details_loan_next_payment;
        dVar.layouts[1] = new String[]{"agreements2__details_loan_interest_rate", "agreements2__details_loan_remaining_loan_terms", "agreements2__details_loan_next_payment"};
        dVar.indexes[1] = new int[]{2, 3, 4};
        dVar.layoutIds[1] = new int[]{i2, i3, i4};
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.loanTermsRow, 5);
        sparseIntArray.put(R.id.loanBarGraph, 6);
        sparseIntArray.put(R.id.loanNextPaymentRow, 7);
        sparseIntArray.put(R.id.loanStatusLabel, 8);
    }

    public LoanDetailsBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps the view tree into nine slots, from the root at 0 to the status label at 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includedLayouts, viewIds));
    }
}
