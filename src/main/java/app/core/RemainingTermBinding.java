/*
 * Shows a remaining loan term and a loan type label in a card. setTerm and setLoanType store their
 * values and set bits 0x1 and 0x2, and 0x4 forces a full pass. executeBindings builds the term
 * text from a string array indexed by the TermUnit ordinal, and hides both the description and the
 * card when the term, its unit or its count is missing. The loan type code is compared with the
 * LoanType codes to pick a label, and any other code gives blank text.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import oneapp.agreements2.R;

public final class RemainingTermBinding extends RemainingTermBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.cardview.widget.CardView mboundView0;
    private final TextView mboundView1;
    // 0x1: term, 0x2: loan type, 0x4: rebind everything
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RemainingTermBinding(final DataBindingComponent dataBindingComponent,
                                final View view) {
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 3, RemainingTermBinding.sIncludes,
                RemainingTermBinding.sViewsWithIds));
    }

    private RemainingTermBinding(final DataBindingComponent dataBindingComponent,
                                final View view, final Object[] array) {
        // The slots are 0 the CardView root, 1 the loan type TextView and 2 the description
        // TextView passed to the base.
        super(dataBindingComponent, view, (TextView) array[2]);
        this.mDirtyFlags = -1;
        this.descriptionView.setTag((Object) null);
        (this.mboundView0 = (androidx.cardview.widget.CardView) array[0]).setTag((Object) null);
        (this.mboundView1 = (TextView) array[1]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (BindingIds2.term == n) {
            this.setTerm((RemainingTerm) o);
            return true;
        }
        if (BindingIds2.loanType == n) {
            this.setLoanType((String) o);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RemainingTerm term = this.term;
        final String loanType = this.loanType;
        // 0x5 means the term changed or a full rebind is pending.
        if ((mDirtyFlags & 0x5L) != 0L) {
            final TermUnit termUnit = term != null ? term.termUnit : null;
            // A null term yields a null termUnit, so term.count is only read when term is
            // non-null. Both the unit and the count are required.
            if (termUnit != null && term.count != null) {
                final StringBuffer description = new StringBuffer();
                // The array needs an entry for every TermUnit ordinal, otherwise the lookup below
                // throws ArrayIndexOutOfBoundsException. For example, a count of 3 with a unit at
                // ordinal 2 gives "3 " followed by units[2].
                final String[] units = this.descriptionView.getResources()
                    .getStringArray(R.array.remaining_term_units);
                // An indefinite term is shown without a count
                if (term.termUnit != TermUnit.INDEFINITE) {
                    description.append(term.count.intValue());
                    description.append(' ');
                }
                description.append(units[term.termUnit.ordinal()]);
                this.descriptionView.setVisibility(View.VISIBLE);
                // trim removes the separator when the unit string is empty, so "3 " becomes "3".
                this.descriptionView.setText(description.toString().trim());
            } else {
                this.descriptionView.setVisibility(View.GONE);
            }
            // The card's visibility follows the same unit-and-count test as the description.
            this.mboundView0.setVisibility(
                termUnit != null && term.count != null ? View.VISIBLE : View.GONE);
        }
        // 0x6 means the loan type changed or a full rebind is pending.
        if ((mDirtyFlags & 0x6L) != 0L) {
            // A null or empty code blanks the label.
            if (loanType != null && loanType.length() != 0) {
                final String text;
                // Intrinsics.areEqual is a null-tolerant equals; only the continuous and personal
                // codes produce text.
                if (Intrinsics.areEqual(loanType, LoanType.CONTINUOUS.getCode())) {
                    text = this.mboundView1.getContext().getString(R.string.remaining_term_continuous_loan);
                } else if (Intrinsics.areEqual(loanType, LoanType.PERSONAL.getCode())) {
                    text = this.mboundView1.getContext().getString(R.string.remaining_term_personal_loan);
                } else {
                    text = "";
                }
                this.mboundView1.setText(text);
            } else {
                this.mboundView1.setText("");
            }
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending 0x1 or 0x2, since a full pass recomputes both
            // views.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final void setTerm(final RemainingTerm term) {
        this.term = term;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        super.notifyPropertyChanged(BindingIds2.term);
        super.requestRebind();
    }

    @Override
    public final void setLoanType(final String loanType) {
        this.loanType = loanType;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        super.notifyPropertyChanged(BindingIds2.loanType);
        super.requestRebind();
    }
}
