/*
 * Binds a scroll panel layout that has no variables. The constructor maps six views, five of them
 * by id, hands them to the base and schedules a single pass. executeBindings only clears the dirty
 * flag because there are no expressions to apply. setVariable accepts any id without storing the
 * value, and onFieldChange reports no change, so after the first pass the binding stays idle
 * unless invalidateAll is called.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ScrollPanelBinding extends BaseScrollBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ApprovalLayoutBinding rootLayout;

    static {
        // Each id maps to a slot in the bindings array. Slot 0 is the root, which has no id entry.
        sViewsWithIds.put(R.id.scroll_panel, 1);
        sViewsWithIds.put(R.id.unblock_biometrics_title, 2);
        sViewsWithIds.put(R.id.unblock_biometrics_message, 3);
        sViewsWithIds.put(R.id.unblock_biometrics_secondary, 4);
        sViewsWithIds.put(R.id.unblock_biometrics_primary, 5);
    }

    public ScrollPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScrollPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ScrollView) bindings[1], (TextView) bindings[3], (ActionButton) bindings[5], (ActionButton) bindings[4], (TextView) bindings[2]);
        this.rootLayout = (ApprovalLayoutBinding) bindings[0];
        ((View) this.rootLayout).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single bit is enough because the only kind of pending work is a full pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // With no expressions to apply, clearing the flag is the whole pass, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int bindingLocalIndex) {
        return false;
    }
}
