/*
 * Holds the views of an item layout, with two text views and two ActionButtons, and stores an
 * ItemModel3 without writing it to any view. Each pass only clears the dirty flags, so the stored
 * item has no visible effect in this binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ItemTextBinding2 extends ItemTextBindingBase {
    private static ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray indexByViewId;
    private final ApprovalLayoutBinding dividerView;
    private long dirtyFlags;
    static {
        // Slots 1 to 4 come from view ids. Slot 0 is the root, which is kept as dividerView.
        final SparseIntArray viewIds = new SparseIntArray();
        (indexByViewId = viewIds).put(oneapp.ideal.R.id.itemTitle, 1);
        viewIds.put(oneapp.ideal.R.id.itemSubtitle, 2);
        viewIds.put(oneapp.ideal.R.id.itemPrimaryButton, 3);
        viewIds.put(oneapp.ideal.R.id.itemSecondaryButton, 4);
    }

    public ItemTextBinding2(final DataBindingComponent bindingComponent, final View view) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, ItemTextBinding2.includes, ItemTextBinding2.indexByViewId));
    }

    private ItemTextBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (TextView)array[2], (ActionButton)array[3], (TextView)array[1], (ActionButton)array[4]);
        this.dirtyFlags = -1L;
        ((View)(this.dividerView = (ApprovalLayoutBinding)array[0])).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        synchronized (this) {
            // 2 is the full-rebind value. It replaces the -1 above before the first pass.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Only StatusCodes.CODE_E is accepted. As in setItem, the value is stored directly, with
        // no dirty bit and no rebind request.
        if (StatusCodes.CODE_E == variableId) {
            super.item = (ItemModel3)value;
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(final ItemModel3 item) {
        super.item = item;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass. hasPendingBindings then
        // reports false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
