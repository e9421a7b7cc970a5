/*
 * Shows a StringModel's text resource in a text view. setVariable and invalidateAll set dirty bits
 * and schedule a rebind. executeBindings takes and clears the bits under the lock and, if bit 0 or
 * 1 was set, reads textResId from the model and sets it on the text view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class StringValueBindingImpl extends StringValueBinding {

    private static SparseIntArray viewsWithIds;
    private static ViewDataBinding.IncludedLayouts includes;

    // Bit 0: model changed, bit 1: full rebind requested.
    private long dirtyFlags;

    private final ApprovalLayoutBinding rootLayout;

    public StringValueBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two views are mapped: index 0 is the root layout and index 1 is the text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private StringValueBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.textView.setTag((Object) null);
        this.rootLayout = (ApprovalLayoutBinding) bindings[0];
        ((View) this.rootLayout).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only the variable id HttpLimits.RETRY_DELAY is handled; other ids return false, so a
        // caller can tell this layout has no such variable.
        if (HttpLimits.RETRY_DELAY != i) {
            return false;
        }
        this.model = (StringModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(HttpLimits.RETRY_DELAY);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StringModel stringModel = this.model;
        // The model is read only when a bit in mask 3 is set. For example, right after the
        // constructor the flags are 2, and 2 & 3 is 2, so the model is read if it has already been
        // set.
        if ((j & 3) == 0 || stringModel == null) {
            i = 0;
        } else {
            i = stringModel.textResId;
        }
        if ((j & 3) != 0) {
            this.textView.setText(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }
}
