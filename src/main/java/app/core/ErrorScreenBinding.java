/*
 * Binds a layout with a toolbar, an animation view, a content area and two text views to a
 * ConsentState alone; there is no view model. setState sets bit 1, and bit 2 marks the initial or
 * full pass that also runs initView on the content layout. executeBindings reads and clears the
 * bits under the lock and rebinds the toolbar flag and the title when either bit is set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import oneapp.thirdpartygranting.R;

public final class ErrorScreenBinding extends ErrorScreenBindingBase {

    private static ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * The initial all-bits value is replaced by bit 2 in the constructor.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Id-mapped views fill slots 3 and 4; slots 0 to 2 come from tagged views.
        sparseIntArray.put(R.id.linking_animation, 3);
        viewsWithIds.put(R.id.linking_message, 4);
    }

    public ErrorScreenBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewsWithIds));
    }

    private ErrorScreenBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 becomes the toolbar, 3 the animation view, 1 the content layout, 2 the title and
        // 4 the message view.
        super(component, root, (ToolbarBinding3) bindings[0], (AnimationView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        this.iconLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override // app.core.ErrorScreenBindingBase
    public final void setState(ConsentState state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // State is the only variable this layout accepts; any other id returns false.
        boolean variableSet = true;
        if (BR.state == variableId) {
            this.setState((ConsentState) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        boolean isLinking = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConsentState state = this.state;
        if (Long.compare(flags & 3, 0) != 0) {
            // True only for Loading with linking set; the root binding's progress flag needs the
            // same Loading state with linking false, so the two never both get true.
            isLinking = state instanceof ConsentState.Loading && ((ConsentState.Loading) state).linking;
        }
        if (Long.compare(flags & 3, 0) != 0) {
            BindingAdapters2.setVisible(this.iconLayout, isLinking);
            BindingAdapters2.bindLabel(this.titleView, state);
        }
        // Bit 2 comes only from the constructor and invalidateAll, so initView runs once per full
        // pass.
        if ((flags & 2) != 0) {
            BindingAdapters2.initView(this.contentLayout);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int id, int field) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasBindings = this.dirtyFlags != 0;
            if (hasBindings) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 also matches mask 3, so a full pass rebinds the state as well.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }
}
