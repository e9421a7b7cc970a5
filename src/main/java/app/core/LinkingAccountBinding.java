/*
 * Binds a single String title to a text view in a layout that also has a header icon. setTitle
 * stores the value, sets bit 1 and requests a rebind. executeBindings writes the title when bit 1
 * or the full-pass bit 2 is set, so the first pass writes it even while it is still null.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import oneapp.thirdpartygranting.R;

public final class LinkingAccountBinding extends LinkingAccountBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    /**
     * The toolbar at slot 0 is kept only here; nothing but its tag is touched.
     */
    private final ToolbarBinding3 titleLayout;
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The header icon is id-mapped to slot 2 and handed to the base as iconView.
        sparseIntArray.put(R.id.header_icon, 2);
    }

    public LinkingAccountBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, viewsWithIds));
    }

    private LinkingAccountBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 becomes the icon and slot 1 the title text view.
        super(component, root, (ImageView) bindings[2], (TextView) bindings[1]);
        ToolbarBinding3 toolbarBinding3 = (ToolbarBinding3) bindings[0];
        this.titleLayout = toolbarBinding3;
        toolbarBinding3.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first pass write the current title, possibly null.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Title is the only variable accepted; any other id returns false.
        if (BR.title == variableId) {
            this.setTitle((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String str;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        // Mask 3 is bit 1 (new title) or bit 2 (full pass). Example: right after invalidateAll the
        // flags are 2, so the current title is written even if setTitle was never called.
        if ((flags & 3) != 0) {
            str = title;
        } else {
            str = null;
        }
        if ((flags & 3) != 0) {
            // The standard TextViewBindingAdapter leaves the view alone when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int j) {
        return false;
    }

    @Override // app.core.LinkingAccountBindingBase
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 1 matches mask 3, so the next pass writes the new title.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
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
            // Resets to bit 2, which also matches mask 3, so the title is rewritten.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }
}
