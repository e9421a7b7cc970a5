/*
 * Binds a CategoryProductShop to a row: the title shows its name, and subtitle and divider get
 * their visibility from ProductShopBindingsKt.setExpandButtonVisibility. Bit 1 marks a new detail
 * and bit 2 a full rebind; executeBindings acts on either through mask 3. No LiveData is
 * registered, so field changes never trigger work.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StepItemBinding extends BaseDetailBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public StepItemBinding(DataBindingComponent component, View root) {
        // Six slots: slots 0 to 4 are tagged views and slot 5 is the badge found by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private StepItemBinding(DataBindingComponent component, View root, Object[] objArr) {
        // The argument order must match the base constructor: icon 0, title 2, badge 5, subtitle
        // 4, divider 3; slot 1 is the root LinearLayout kept here.
        super(component, root, (ApprovalLayoutBinding) objArr[0], (TextView) objArr[2], (BadgeView) objArr[5], (TextView) objArr[4], (View) objArr[3]);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (LinearLayout) objArr[1];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.divider.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first executeBindings pass through mask 3 even before any detail is
            // set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The badge has no expression, so it is found by id; it is never tag-cleared or updated.
        sparseIntArray.put(oneapp.productshop.R.id.badge, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean valueSet = true;
        if (BindingIds4.detail == variableId) {
            setDetail((CategoryProductShop) variable);
        } else {
            valueSet = false;
        }
        return valueSet;
    }

    @Override
    public final void setDetail(CategoryProductShop detail) {
        this.detail = detail;
        synchronized (this) {
            // Bit 1 plus requestRebind schedules a pass that rewrites the title, subtitle and
            // divider.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds4.detail);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String textViewText = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CategoryProductShop detail = this.detail;

        // A null detail leaves the text null, so the title is cleared rather than keeping an old
        // name.
        if ((dirtyFlags & 3) != 0) {
            if (detail != null) {
                textViewText = detail.name;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, textViewText);
            // The detail is passed even when null, leaving that case to the adapter.
            ProductShopBindingsKt.setExpandButtonVisibility(this.subtitle, detail);
            ProductShopBindingsKt.setExpandButtonVisibility(this.divider, detail);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int state) {
        // No LiveData or observable fields are registered, so there is never a change to act on.
        return false;
    }
}
