package app.core;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one interest rate: the percentage, the end date and an optional explanation icon.
 */
public final class InterestRateBindingImpl extends InterestRateBinding {

    private static ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ToolbarBinding3 panel;

    // 0x1: interest rate, 0x2: everything
    private long dirtyFlags = -1L;

    static {
        {
            final SparseIntArray views = new SparseIntArray();
            sViewsWithIds = views;
            // The view with this id fills slot 5, which is passed as labelText. The 6 slots
            // requested below are numbered 0 to 5.
            views.put(oneapp.agreements2.R.id.interest_rate_label, 5);
        }
    }


    public InterestRateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InterestRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: valueText is slot 1 and percentageText is slot
        // 2.
        super(bindingComponent, root, (TextView) bindings[5], (ActionButton) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]
        );
        this.panel = (ToolbarBinding3) bindings[0];
        ((View) this.panel).setTag(null);
        ((View) this.explanationIcon).setTag(null);
        this.endDateText.setTag(null);
        this.valueText.setTag(null);
        this.percentageText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the "everything" bit; the -1 initializer never survives construction.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings, so only this binding's own flags count.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds2.interestRate == variableId) {
            setInterestRate((MortgageLoanPart.InterestRate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // No fields are observed, so a field change never triggers a pass.
        return false;
    }

    @Override
    public final void setInterestRate(MortgageLoanPart.InterestRate Interest_rate) {
        this.interestRate = Interest_rate;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds2.interestRate);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MortgageLoanPart.InterestRate interestRate = this.interestRate;
        String endDate = null;
        boolean interestInitialized = false;
        boolean endDateTextInitialized = false;
        double percentage = 0;
        MortgageLoanPart.Explanation explanation = null;
        boolean explanationTextInitialized = false;
        String explanationText = null;
        boolean explanationVisibility = false;

        // 0x3 is the rate or everything; all derived values are recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null rate leaves the percentage at 0 and the end date and explanation null.
            if (interestRate != null) {
                // read Interest_rate.percentage
                percentage = interestRate.percentage;
                // read Interest_rate.endDate
                endDate = interestRate.endDate;
                // read Interest_rate.explanation
                explanation = interestRate.explanation;
            }

            interestInitialized = interestRate != null;

            // TextUtils.isEmpty treats null and an empty string alike, so a missing end date hides
            // valueText, which displays it.
            endDateTextInitialized = !TextUtils.isEmpty(endDate);

            if (explanation != null) {
                // read Interest_rate.explanation.message
                explanationText = explanation.message;
            }

            explanationTextInitialized = !TextUtils.isEmpty(explanationText);
            // 0x8 is local to this pass. It only gates the action lookup below and is never
            // stored.
            if (explanationTextInitialized) {
                dirtyFlags |= 0x8L;
            }
        }

        // the explanation is only shown when it has a message and an action for it
        if ((dirtyFlags & 0x8L) != 0) {

            String operation = AgreementOperationType.INTEREST_RATE_EXPLANATION.getOperation();

            ExplanationAction explanationResult = explanation != null ? explanation.findAction(operation) : null;

            explanationVisibility = explanationResult != null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            ((View) this.panel).setVisibility(interestInitialized ? View.VISIBLE : View.GONE);

            ((View) this.explanationIcon).setVisibility(explanationVisibility ? View.VISIBLE : View.GONE);

            this.endDateText.setVisibility(explanationVisibility ? View.VISIBLE : View.GONE);

            TextViewBindingAdapter.setText(this.endDateText, explanationText);

            this.valueText.setVisibility(endDateTextInitialized ? View.VISIBLE : View.GONE);

            AmountBindingAdapter.setLabeledDate(this.valueText, this.valueText.getResources().getString(oneapp.agreements2.R.string.interest_rate_fixed_until), endDate);

            // With a null rate this still writes a percentage of 0, while the panel is hidden.
            AmountBindingAdapter.setPercentage(this.percentageText, percentage);
        }
    }
}
