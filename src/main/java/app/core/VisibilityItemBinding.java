/*
 * Shows or hides a settings item container depending on whether a CardAgreement is bound. setItem
 * sets bit 1 and invalidation sets bit 2. When either bit is set, executeBindings makes the
 * container visible only for a non-null item; the item's contents are not bound here.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import oneapp.agreements2.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;

public final class VisibilityItemBinding extends SettingsItemBaseBinding {

    /**
     * Never assigned here, so mapBindings receives null and expands no inclusions.
     */
    private static ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIds;

    private final RelativeLayout rootLayout;

    // Bit flags of the bindings that still have to be executed.
    private long dirtyFlags = -1L;

    private final ToolbarBinding3 container;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Only indexes 3 to 6 are matched by id. The root, the container and the text row, at
        // indexes 0 to 2, are found through binding tags.
        sparseIntArray.put(R.id.itemBaseView, 3);
        sparseIntArray.put(R.id.itemSecondaryTextRow, 4);
        sparseIntArray.put(R.id.itemBarGraph, 5);
        sparseIntArray.put(R.id.itemTitle, 6);
    }

    @Override
    public final boolean setVariable(int i2, Object obj) {
        if (BindingIds2.item != i2) {
            return false;
        }
        setItem((CardAgreement) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardAgreement cardAgreement = this.item;
        long j2 = j & 3;
        // Example: setItem(null) gives j = 1, so hasItem is false and the container becomes GONE;
        // a non-null item makes it VISIBLE.
        boolean hasItem = j2 != 0 && cardAgreement != null;
        if (j2 != 0) {
            View viewA = this.container;
            Intrinsics.checkParameterIsNotNull(viewA, "$this$visibleIfNotNull");
            viewA.setVisibility(hasItem ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean onFieldChange(int i2, int i3) {
        // No fields are observed, so only setItem and invalidation mark this binding dirty.
        return false;
    }

    @Override
    public final void setItem(CardAgreement cardAgreement) {
        this.item = cardAgreement;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds2.item);
        super.requestRebind();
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
            // Bit 2 alone is enough for executeBindings to recompute visibility from the current
            // item.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    private VisibilityItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 5, 4, 6, 2 and 3 go to the bar graph, secondary text row, title, text row and base
        // view, in the base constructor's parameter order.
        super(dataBindingComponent, view, (BarGraph) objArr[5], (ApprovalLayoutBinding) objArr[4], (TextView) objArr[6], (ApprovalLayoutBinding) objArr[2], (View) objArr[3]);
        ((View) this.textRowBinding).setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        ToolbarBinding3 toolbarBinding3 = (ToolbarBinding3) objArr[1];
        this.container = toolbarBinding3;
        ((View) toolbarBinding3).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public VisibilityItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: indexes 0 to 2 are tagged views, and 3 to 6 are the views listed in
        // viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIds));
    }
}
