/*
 * Shows an IDinDescription in a text view through IDinViewBindingAdapters.setDescription. Setting
 * the summary or invalidating sets a dirty bit and schedules a rebind. executeBindings takes and
 * clears the flags under the lock before calling the adapter, so a bit set during a pass leads to
 * another scheduled pass instead of being lost.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class SummaryBindingImpl extends SummaryBinding {

    private static ViewDataBinding.IncludedLayouts includes;
    private static SparseIntArray viewsWithIds;

    // Bit 0: summary changed, bit 1: full rebind requested.
    private long dirtyFlags;

    private final ApprovalLayoutBinding rootLayout;

    public SummaryBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private SummaryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        // The -1 set here is replaced by 2 below, so the first pass sees only the full-rebind bit
        // and gives the adapter whatever summary is set by then, possibly null.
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
        if (HttpLimits.RETRY_DELAY != i) {
            return false;
        }
        this.summary = (IDinDescription) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // The property change is announced before the rebind is scheduled, so observers learn of
        // the new summary even though the view updates on a later pass.
        notifyPropertyChanged(HttpLimits.RETRY_DELAY);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IDinDescription summaryItem = this.summary;
        if ((j & 3) != 0) {
            IDinViewBindingAdapters.setDescription(this.textView, summaryItem);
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
