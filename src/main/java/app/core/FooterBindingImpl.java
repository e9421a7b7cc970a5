/*
 * Data binding for a footer layout that maps its views and accepts a Footer variable, but writes
 * nothing into the views during a bind pass. dirtyFlags still tracks whether a pass is pending.
 * Construction and invalidateAll set bit 1 and schedule a rebind, and executeBindings only clears
 * the flags.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class FooterBindingImpl extends FooterBinding {

    private static ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    // Bit 1: full rebind requested.
    private long dirtyFlags;

    private final ItemLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Registers the footerText view under index 1, so mapBindings puts it where the
        // constructor reads the text view.
        sparseIntArray.put(com.brarerix.mobile.module.idin.R.id.footerText, 1);
    }

    public FooterBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private FooterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ItemLayout) bindings[0];
        ((View) this.rootLayout).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only the variable id HttpLimits.RETRY_DELAY is accepted. Storing the footer does not set
        // a dirty bit or request a rebind.
        if (HttpLimits.RETRY_DELAY != i) {
            return false;
        }
        this.footer = (Footer) obj;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidation.
            this.dirtyFlags = 0;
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
