/*
 * Binding for a screen whose layout has no binding expressions. It maps the views into the item
 * base class and tags the root, but declares no variables and observes no fields. Its dirty flag
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.brarerix.mobile.module.onboarding.R;
import androidx.databinding.DataBindingComponent;

public final class OnboardingHeaderBinding extends OnboardingItemBindingBase {
    private static final SparseIntArray sViewsWithIds;
    /**
     * Never assigned, so no included layouts are mapped.
     */
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private long mDirtyFlags = -1L;
    private final ToolbarBinding3 toolbar;
    private final ScrollView scrollView;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here index the 6-element array filled by mapBindings.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.iconView, 4);
        sViewsWithIds.put(R.id.labelView, 5);
    }

    public OnboardingHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OnboardingHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume these view types sit at slots 5, 2, 4 and 3; a layout with other types
        // there throws ClassCastException.
        super(bindingComponent, root, (StyledTextView) bindings[5], (FontIconView) bindings[2], (GlyphEditText) bindings[4], (FontTextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.scrollView = (ScrollView) bindings[0];
        ((View) this.scrollView).setTag(null);
        this.toolbar = (ToolbarBinding3) bindings[1];
        ((View) this.toolbar).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only pending state, kept until the first executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though none is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views depend on data, so the pass only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, int localFieldId) {
        // No fields are observed, so no change is ever handled.
        switch (index) {
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
