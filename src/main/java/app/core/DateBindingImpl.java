/*
 * Binds payment details into its layout. setSummary stores the details, marks a dirty bit and
 * requests a rebind, and executeBindings then writes the payment type confirmation text into the
 * subtitle. A date given through setDate or setVariable is only stored, with no dirty bit set and
 * no rebind requested.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.Date;
import androidx.databinding.DataBindingComponent;

public final class DateBindingImpl extends DateSummaryBinding {
    private static final SparseIntArray viewIds;
    private static ViewDataBinding.IncludedLayouts includedIds;
    private final ToolbarBinding3 dateView;
    /**
     * Bit 2 marks the summary and bit 4 a full rebind.
     */
    private long dirtyFlags = -1;

    static {
        // Maps the icon, title and action button ids to indices 2 to 4 of the bindings array;
        // indices 0 and 1, the root and the subtitle, are not listed here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(oneapp.pis.R.id.icon, 2);
        sparseIntArray.put(oneapp.pis.R.id.title, 3);
        sparseIntArray.put(oneapp.pis.R.id.action_button, 4);
    }

    @Override
    public final boolean onFieldChange(int i, int i1) {
        return false;
    }

    public DateBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedIds, viewIds));
    }

    private DateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ActionButton) bindings[4], (TextView) bindings[3], (IconView) bindings[2], (TextView) bindings[1]);
        ToolbarBinding3 rootView = (ToolbarBinding3) bindings[0];
        this.dateView = rootView;
        this.dateView.setTag(null);
        this.subtitle.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 4 forces a first pass. Because 4 & 6 is non-zero, that pass writes the
            // subtitle even while the summary is still null.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a summary set meanwhile keeps its bit
            // for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FixedPaymentDetails fixedPaymentDetails = this.summary;
        if ((flags & 6) != 0) {
            PaymentBindings.setPaymentTypeConfirmationText(this.subtitle, fixedPaymentDetails);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (BindingIds3.dateVariableId == i) {
            this.date = (Date) obj;
        } else if (BindingIds3.summaryVariableId != i) {
            return false;
        } else {
            setSummary((FixedPaymentDetails) obj);
        }
        return true;
    }

    @Override
    public final void setDate(Date date) {
        this.date = date;
    }

    @Override
    public final void setSummary(FixedPaymentDetails fixedPaymentDetails) {
        this.summary = fixedPaymentDetails;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds3.summaryVariableId);
        super.requestRebind();
    }
}
