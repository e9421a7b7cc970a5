package app.core;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

/**
 * Binds one payment: the amount, the payment date, the period and the recurring payment title.
 */
public final class PaymentInfoBindingImpl extends PaymentInfoBinding {

    private static ViewDataBinding.IncludedLayouts sIncludes = null;

    private static SparseIntArray sViewsWithIds = null;

    private final ToolbarBinding3 panel;

    // 0x1: recurring payment, 0x2: payment, 0x4: date range, 0x8: everything
    private long dirtyFlags = -1L;



    public PaymentInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 panel, 1 titleLabel, 2 periodText, 3 dateLabel and 4 actionContainer, which
        // makes the 5 requested above.
        super(bindingComponent, root, (AmountView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]
        );
        this.panel = (ToolbarBinding3) bindings[0];
        ((View) this.panel).setTag(null);
        ((View) this.actionContainer).setTag(null);
        this.periodText.setTag(null);
        this.dateLabel.setTag(null);
        this.titleLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x8 is the "everything" bit; the -1 initializer never survives construction.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds2.recurringPayment == variableId) {
            setRecurringPayment((MortgageLoanPart.PaymentFrequency) variable);
        } else if (BindingIds2.payment == variableId) {
            setPayment((MortgageLoanPart.Payment) variable);
        } else if (BindingIds2.dateRange == variableId) {
            setDateRange((MortgageLoanPart.DateRange) variable);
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
    public final void setRecurringPayment(MortgageLoanPart.PaymentFrequency Recurring_payment) {

        this.recurringPayment = Recurring_payment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds2.recurringPayment);

        super.requestRebind();
    }

    @Override
    public final void setDateRange(MortgageLoanPart.DateRange Date_range) {

        this.dateRange = Date_range;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds2.dateRange);

        super.requestRebind();
    }

    @Override
    public final void setPayment(MortgageLoanPart.Payment Payment) {

        this.payment = Payment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds2.payment);

        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MortgageLoanPart.PaymentFrequency recurringPayment = this.recurringPayment;
        MortgageLoanPart.Payment payment = this.payment;
        MortgageLoanPart.DateRange dateRange = this.dateRange;
        String dateRangeStartDate = null;
        String dateRangeEndDate = null;
        boolean dateRangeStartDateInitialized = false;
        boolean paymentInitialized = false;
        String paymentDate = null;
        Balance paymentAmount = null;
        boolean paymentDateInitialized = false;


        // 0xd is recurring payment, date range or everything. The period text needs both the dates
        // and the frequency type.
        if ((dirtyFlags & 0xdL) != 0) {

            if (dateRange != null) {
                // read Date_range.startDate
                dateRangeStartDate = dateRange.startDate;
                // read Date_range.endDate
                dateRangeEndDate = dateRange.endDate;
            }

            // 0xc leaves out the recurring bit. A frequency change alone cannot alter the start
            // date, so the visibility is not recomputed.
            if ((dirtyFlags & 0xcL) != 0) {
                dateRangeStartDateInitialized = !TextUtils.isEmpty(dateRangeStartDate);
            }
        }

        // 0xa is payment or everything. A null payment hides the panel and leaves the amount and
        // date null.
        if ((dirtyFlags & 0xaL) != 0) {

            if (payment != null) {
                // read Payment.date
                paymentDate = payment.date;
                // read Payment.amount
                paymentAmount = payment.amount;
            }

            paymentInitialized = payment != null;

            // A null or empty payment date hides dateLabel.
            paymentDateInitialized = !TextUtils.isEmpty(paymentDate);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            ((View) this.panel).setVisibility(paymentInitialized ? View.VISIBLE : View.GONE);

            AmountBindingAdapter.setBalance(this.actionContainer, paymentAmount);

            this.dateLabel.setVisibility(paymentDateInitialized ? View.VISIBLE : View.GONE);

            AmountBindingAdapter.setLabeledDate(this.dateLabel, this.dateLabel.getResources().getString(com.brarerix.mobile.R.string.agreements2__mortgage_payment_date_label), paymentDate);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.periodText.setVisibility(dateRangeStartDateInitialized ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // payment period: "start - end", or only the start for monthly payments or without an end date
            if (dateRangeStartDate != null && dateRangeStartDate.length() != 0) {
                // For example, with start S, end E and type WEEKLY the text is "S - E", with S
                // capitalized. With type MONTHLY or an empty end, only the capitalized S is shown.
                Resources resources = this.periodText.getResources();
                String formattedStartDate = AmountBindingAdapter.formatDate(dateRangeStartDate, resources.getString(com.brarerix.mobile.R.string.agreements2__mortgage_period_date_format));
                String type = recurringPayment != null ? recurringPayment.type : null;
                // The type is compared with the enum constant's name, so it must match "MONTHLY"
                // exactly, including case.
                if (dateRangeEndDate != null && dateRangeEndDate.length() != 0
                        && !PaymentFrequency.MONTHLY.name().equals(type)) {
                    String formattedEndDate = AmountBindingAdapter.formatDate(dateRangeEndDate, this.periodText.getResources().getString(com.brarerix.mobile.R.string.agreements2__mortgage_period_date_format));
                    this.periodText.setText(AmountBindingAdapter.capitalize(String.valueOf(formattedStartDate)) + " - " + formattedEndDate);
                } else {
                    this.periodText.setText(formattedStartDate != null ? AmountBindingAdapter.capitalize(formattedStartDate) : null);
                }
            } else {
                // An empty start hides the view even when only the frequency changed, which agrees
                // with the 0xc check above.
                this.periodText.setVisibility(View.GONE);
            }
        }

        // 0x9 is recurring payment or everything. The description is used only when both type and
        // description are non-empty; a null recurring payment falls back to the default text.
        if ((dirtyFlags & 0x9L) != 0) {

            // recurring payment title: the description, or a default text
            if (recurringPayment != null && recurringPayment.type.length() != 0
                    && recurringPayment.description.length() != 0) {
                this.titleLabel.setText(recurringPayment.description);
            } else {
                this.titleLabel.setText(com.brarerix.mobile.R.string.agreements2__mortgage_recurring_payment_title);
            }
        }
    }
}
