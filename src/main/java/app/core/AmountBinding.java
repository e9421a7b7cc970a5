/*
 * Binds an AmountModel to a card layout. executeBindings takes the model's amount and passes it to
 * AmountBindingAdapter.setBalance for the header view. It also hides the root card container
 * unless both the model and its amount are non-null. Setting paymentData marks dirty bit 0x1 and
 * requests a rebind, while the constructor and invalidateAll set bit 0x2 to force a full pass. The
 * dirty bits are read and cleared together under the object's lock, so a setter that runs during a
 * pass schedules a new pass instead of being lost.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AmountBinding extends PaymentItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardContainer mboundView0;
    /**
     * Bit 0x1 means paymentData changed and bit 0x2 means rebind everything; executeBindings acts
     * when either is set (mask 0x3). Bits 4, 8, 16 and 32 are only ever set on the local copy
     * inside a pass.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AmountBinding(final DataBindingComponent dataBindingComponent,
                                final View view) {
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 2, AmountBinding.sIncludes,
                AmountBinding.sViewsWithIds));
    }

    private AmountBinding(final DataBindingComponent dataBindingComponent,
                                final View view, final Object[] array) {
        // mapBindings was asked for 2 slots: slot 0 is the root CardContainer and slot 1 is the
        // header AmountView handed to the base.
        super(dataBindingComponent, view, (AmountView) array[1]);
        // -1 marks every bit dirty until the constructor narrows it to the full-rebind bit 0x2
        // below.
        this.mDirtyFlags = -1;
        this.headerBinding.setTag((Object) null);
        (this.mboundView0 = (CardContainer) array[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (BindingIds2.paymentData == n) {
            this.setPaymentData((AmountModel) o);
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
        AmountModel paymentData = this.paymentData;
        int n = 0;
        // n2 is non-zero when the model changed or a full rebind is pending; below it is reused as
        // "paymentData is non-null".
        int n2 = (int) (mDirtyFlags & 0x3L);
        Balance amount = null;
        int n4 = 0;
        checkAmount:
        {
            if (n2 != 0) {
                if (paymentData != null) {
                    amount = paymentData.amount;
                }
                if (paymentData != null) {
                    mDirtyFlags |= 32L;
                    n2 = 1;
                } else {
                    mDirtyFlags |= 16L;
                    n2 = 0;
                }
            } else {
                n2 = 0;
            }
            // Bit 32 is only set when paymentData was non-null, so the amount is only checked when
            // there is a model.
            if ((mDirtyFlags & 32L) != 0x0L) {
                boolean b = amount != null;
                if ((mDirtyFlags & 32L) != 0x0L) {
                    if (b) {
                        mDirtyFlags |= 8L;
                    } else {
                        mDirtyFlags |= 4L;
                    }
                }
                if (!b) {
                    n4 = 1;
                    break checkAmount;
                }
            }
            n4 = 0;
        }
        // n5 starts as 0 (View.VISIBLE) and becomes 8 (View.GONE). For example, a non-null model
        // with a null amount gives n2 = 1 and n4 = 1, so the card is set to GONE.
        int n5 = n;
        // The card is only shown when both the payment data and its amount are present
        if (n4 != 0 || n2 == 0) {
            n5 = 8;
        }
        if ((0x3L & mDirtyFlags) != 0x0L) {
            // When the model is null, amount stays null and setBalance receives null.
            AmountBindingAdapter.setBalance(this.headerBinding, amount);
            this.mboundView0.setVisibility(n5);
        }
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
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final void setPaymentData(final AmountModel paymentData) {
        this.paymentData = paymentData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        // Property listeners are notified first, then a rebind is scheduled rather than run
        // immediately.
        super.notifyPropertyChanged(BindingIds2.paymentData);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        // This binding observes no fields, so a field change never marks it dirty.
        return false;
    }
}
