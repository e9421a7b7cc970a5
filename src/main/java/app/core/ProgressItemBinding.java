/*
 * Shows a percentage from a ProgressData value and hides the whole item when that value is null.
 * setProgressData sets bit 1 and requests a rebind, while invalidateAll and the constructor set
 * bit 2. executeBindings acts when either bit is set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;

public final class ProgressItemBinding extends ProgressItemBaseBinding {

    /**
     * Neither this field nor viewIds is assigned in this class, so mapBindings receives null for
     * both.
     */
    private static ViewDataBinding.IncludedLayouts includedLayouts;

    private static SparseIntArray viewIds;

    private final ToolbarBinding3 container;

    // Bit flags of the bindings that still have to be executed.
    private long dirtyFlags = -1;

    @Override
    public final boolean setVariable(int i2, Object obj) {
        if (BindingIds2.progressData != i2) {
            return false;
        }
        setProgressData((ProgressData) obj);
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProgressData progressData = this.progressData;
        // 3 is 1 | 2. Example: setProgressData(null) gives j = 1, so d stays 0.0 and z stays
        // false; the label is set to 0 and the container becomes GONE.
        long j2 = j & 3;
        double d = 0.0d;
        boolean z = false;
        if (j2 != 0) {
            z = progressData != null;
            if (progressData != null) {
                d = progressData.percentage;
            }
        }
        if (j2 != 0) {
            AmountBindingAdapter.setPercentage(this.percentageLabel, d);
            View viewA = this.container;
            // Kotlin's null check throws if the container is null.
            Intrinsics.checkParameterIsNotNull(viewA, "$this$visibleIfNotNull");
            viewA.setVisibility(z ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean onFieldChange(int i2, int i3) {
        // Nothing is observed here, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void setProgressData(ProgressData progressData) {
        this.progressData = progressData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds2.progressData);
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
            // Assigns rather than ORs, so bit 2 replaces any pending bits; bit 2 alone still
            // triggers a full pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    private ProgressItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[1]);
        this.percentageLabel.setTag(null);
        ToolbarBinding3 toolbarBinding3 = (ToolbarBinding3) objArr[0];
        this.container = toolbarBinding3;
        ((View) toolbarBinding3).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Has the same effect as invalidateAll, done inline in the constructor.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public ProgressItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includedLayouts, viewIds));
    }
}
