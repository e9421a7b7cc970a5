/*
 * Concrete binding for the content layout that scans the view tree into three slots: the root
 * coordinator at 0, the content panel at 1 and the action button at 2. It binds no variables, so
 * mDirtyFlags only records whether the initial or an invalidated rebind is still pending. The
 * constructor and invalidateAll set it to 1 and request a rebind, and executeBindings merely
 * clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContentCoordinatorBinding extends ContentBinding2 {
    private static final SparseIntArray sViewsWithIds;
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private final CoordinatorLayout coordinatorLayout;
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        // Maps view ids to slot indices, which must agree with the casts in the private
        // constructor or the fields get the wrong views.
        array.put(oneapp.nl.enrollment.identification.R.id.content_panel, 1);
        array.put(oneapp.nl.enrollment.identification.R.id.action_button, 2);
    }

    public ContentCoordinatorBinding(DataBindingComponent component, View view) {
        // Three is the slot count, because the layout has three bound views with the root at index
        // 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ContentCoordinatorBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ActionButton) bindings[2], (ContentPanel) bindings[1]);
        CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
        coordinatorLayout = layout;
        ((View) layout).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Set under the same lock that hasPendingBindings and executeBindings use, so a reader
            // never sees a half-updated flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i1) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1 before the
            // constructor sets 1.
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
