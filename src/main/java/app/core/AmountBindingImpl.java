package app.core;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the amount section. The header is enabled and the notification shown only for a paid-off
 * status with a non-null amount.
 */
public final class AmountBindingImpl extends AmountBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ToolbarBinding3 notification;

    // 0x1: header changed, 0x2: status, 0x4: amount, 0x8: everything
    private long dirtyFlags = -1L;
    static {
        {
            final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
            sIncludes = includes;
            int layout = com.brarerix.mobile.R.layout.agreements2__inline_notification_view;
            includes.layouts[0] = new String[]{"agreements2__inline_notification_view"};
            includes.indexes[0] = new int[]{1};
            includes.layoutIds[0] = new int[]{layout};
        }
        sViewsWithIds = null;
    }


    public AmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (HeaderBinding) bindings[1]
        );
        this.notification = (ToolbarBinding3) bindings[0];
        ((View) this.notification).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starts with only the "everything" bit so the first pass sets the icons, label,
            // enabled state and visibility. The -1 initializer never survives construction.
            dirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so a header-only change still triggers
        // a pass.
        return header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds2.status == variableId) {
            setStatus((String) variable);
        } else if (BindingIds2.amount == variableId) {
            setAmount((Balance) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setStatus(String Status) {
        this.status = Status;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds2.status);
        super.requestRebind();
    }

    @Override
    public final void setAmount(Balance Amount) {
        this.amount = Amount;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds2.amount);
        super.requestRebind();
    }

    private boolean onHeaderChanged(int fieldId) {
        // Only a whole-object change of the header sets 0x1. Any other field id is ignored and
        // returns false.
        if (fieldId == BindingIds2._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Local field 0 is the header, the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onHeaderChanged(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String status = this.status;
        Balance amount = this.amount;
        String statusAsString;
        boolean amountInitialized = false;
        boolean headerEnabled = false;
        int notificationVisibility = 0;

        // 0xa is status or everything; the enabled state depends on status alone.
        if ((dirtyFlags & 0xaL) != 0) {

            statusAsString = LoanStatus.PAID_OFF.getValue();

            headerEnabled = (statusAsString != null) ? statusAsString.equals(status) : false;
        }
        // 0xe is status, amount or everything. 0x80 is local to this pass, is never stored in the
        // field, and is set only when the amount is non-null.
        if ((dirtyFlags & 0xeL) != 0) {

            amountInitialized = amount != null;

            if (amountInitialized) {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            statusAsString = LoanStatus.PAID_OFF.getValue();

            if (statusAsString != null) {
                headerEnabled = statusAsString.equals(status);
            }

            // the notification is only shown for a paid-off status
            notificationVisibility = headerEnabled ? 0 : 8;
        }

        // Without an amount the notification stays hidden whatever the status. For example, with a
        // paid-off status and a null amount this gives 8 (GONE); once the amount is set it gives 0
        // (VISIBLE).
        if ((dirtyFlags & 0xeL) != 0) {
            if (!amountInitialized) {
                notificationVisibility = 8;
            }
        }

        // The icons and label never change, so they are set only on a full pass and never on a
        // status or amount change.
        if ((dirtyFlags & 0x8L) != 0) {

            Drawable headerStartIcon;
            // Context.getDrawable(int) exists from API 21; older devices use the Resources
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                headerStartIcon = getRoot().getContext().getDrawable(com.brarerix.mobile.R.drawable.agreements2__ic_amount_header_start);
            } else {
                headerStartIcon = getRoot().getResources().getDrawable(com.brarerix.mobile.R.drawable.agreements2__ic_amount_header_start);
            }
            header.setStartIcon(headerStartIcon);

            Drawable headerEndIcon;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                headerEndIcon = getRoot().getContext().getDrawable(com.brarerix.mobile.R.drawable.agreements2__ic_amount_header_end);
            } else {
                headerEndIcon = getRoot().getResources().getDrawable(com.brarerix.mobile.R.drawable.agreements2__ic_amount_header_end);
            }
            header.setEndIcon(headerEndIcon);

            header.setLabel(getRoot().getResources().getString(com.brarerix.mobile.R.string.agreements2__amount_header_label));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            header.setEnabled(headerEnabled);
        }

        if ((dirtyFlags & 0xeL) != 0) {

            ((View) this.notification).setVisibility(notificationVisibility);
        }
        // A header-only change (0x1) reaches only this call; none of the branches above run for
        // it.
        ViewDataBinding.executeBindingsOn(header);
    }
}
